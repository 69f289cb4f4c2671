/*
 * Runs the asset repositories against the in-process backend after a real sign-in. Assets and
 * their configuration are fetched into the database and read back through LiveData. Then a new
 * asset with its check, and a check of an asset already fetched, are saved and synced. The result
 * is checked both on the device and on the server.
 */
package com.valleno.tradex.data.repository

import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.Asset
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.SyncState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetRepositoryTest : BackendTest() {

    @Test
    fun assetsAndTheirChecklistComeDownAndNewAssetsAndChecksGoUp() {
        signIn()
        val assets = RepositoryProvider.getAssetRepository(context)
        val checks = RepositoryProvider.getAssetCheckRepository(context)
        // The configuration repository is built here from its DAOs and the API client instead of
        // through RepositoryProvider.
        val configuration = AssetConfigurationRepository.getInstance(db.assetLocationDao(), db.assetCategoryDao(),
            db.assetChecklistItemDao(), db.assetChecklistNegativeAnswerReasonDao(), service)
        onWorker {
            assets.fetch()
            configuration.fetchAssetLocations()
            configuration.fetchAssetCategories()
            configuration.fetchAssetChecklistItems()
            configuration.fetchAssetChecklistNegativeAnswerReasons()
        }
        val view = assets.getAsset("ast-0001").await()
        assertEquals("RV-000154", view.asset.code)
        assertEquals("Interior del local", view.assetLocationName)
        assertEquals(5, configuration.getAssetCategories().await().size)
        // Checklist item 1 is read with its negative-answer reasons attached, and the fetched data
        // must give it at least one.
        val present = configuration.getCheckItems().await().single { it.assetChecklistItem.id == 1 }
        assertTrue(present.assetChecklistNegativeAnswerReasons!!.isNotEmpty())

        val now = System.currentTimeMillis()
        val asset = Asset(1, 1, "cli-0001", now, 1, description = "Exhibidor de mostrador", code = "EX-000901")
        val assetCheck = AssetCheck(asset.uid, 1, 1, now, -11.99, -77.05, positiveChecklistItemIds = arrayOf(1))
        // A check of the already fetched asset ast-0002 with state 2; the sync is expected to
        // carry that state to the asset itself.
        val check = AssetCheck("ast-0002", 2, 2, now, -11.99, -77.05, negativeChecklistItemIds = arrayOf(2), negativeAnswerReasonIds = arrayOf(4))
        runBlocking {
            assets.saveAssetWithAssetCheck(asset, assetCheck)
            checks.saveAssetCheck(check)
        }
        onWorker {
            assets.syncAssets(null)
            checks.syncAssetsCheck(null)
            assertEquals(SyncState.SYNCED, db.assetDao().getAssetWithoutObserver(asset.uid).syncState)
            assertEquals(SyncState.SYNCED, db.assetCheckDao().getAssetCheckWithoutObserver(assetCheck.uid).syncState)
            assertEquals(SyncState.SYNCED, db.assetCheckDao().getAssetCheckWithoutObserver(check.uid).syncState)
            // Saving the check stamps the asset's lastCheckedTime with the check's time, now.
            assertEquals(now, db.assetDao().getAssetWithoutObserver("ast-0002").lastCheckedTime)
        }

        assertTrue(asset.uid in server.stored("assets").uids())
        assertEquals(setOf(asset.uid, "ast-0002"), server.stored("assetChecks").map { it.str("assetUid") }.toSet())
        // The server keeps JSON, so the state id comes back as the string 2.
        assertEquals("2", server.stored("assets").single { it.str("uid") == "ast-0002" }.str("assetStateId"))
    }
}
