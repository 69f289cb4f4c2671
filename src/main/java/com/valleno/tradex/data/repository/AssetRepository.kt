/*
 * Stores assets on the device, queues their upload and sends them to the server together with
 * their asset checks. saveAssetWithAssetCheck writes the asset and its check as PENDING and queues
 * a SendAssetSyncWorker named by the asset uid. syncAssets sends either one asset by uid or every
 * pending asset. sendAsset marks an asset SYNCED only after the server accepts it, then passes its
 * check, if any, to AssetCheckRepository. fetch gives the server's asset list to the DAO's
 * overrideAll, and the get methods expose DAO LiveData.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.response.AssetResponse
import com.valleno.tradex.data.database.AssetCheckDao
import com.valleno.tradex.data.database.AssetDao
import com.valleno.tradex.data.entity.Asset
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.AssetView
import com.valleno.tradex.workers.SendAssetSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.location.SyncScheduler

class AssetRepository private constructor(
    private val assetDao: AssetDao,
    private val assetCheckDao: AssetCheckDao,
    private val assetCheckRepository: AssetCheckRepository,
    private val syncManager: SyncScheduler,
    private val service: AppServiceHandler
) {

    fun getAsset(assetUid: String): LiveData<AssetView> = assetDao.getAsset(assetUid)

    fun getAssetsByCustomer(customerUid: String): LiveData<List<AssetView>> =
        assetDao.getAssetsByCustomer(customerUid)

    /**
     * The asset and its check are stored before the worker is queued, because the worker gets only
     * the asset uid and must find both rows by it. Always returns true.
     */
    suspend fun saveAssetWithAssetCheck(
        asset: Asset,
        assetCheck: AssetCheck
    ) = withContext(Dispatchers.IO) {

        // PENDING marks the asset as not yet sent; only a successful response in sendAsset
        // switches it to SYNCED.
        asset.syncState = SyncState.PENDING
        assetDao.insert(asset)

        assetCheck.syncState = SyncState.PENDING
        assetCheckDao.saveAssetCheck(assetCheck)

        val data =
            workDataOf(
                "KEY_ENTITY_UID" to asset.uid
            )

        // The worker starts only while a network connection is available; while the device is
        // offline, the job stays queued.
        val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED
        )

        val request = OneTimeWorkRequestBuilder<SendAssetSyncWorker>()
            .setInputData(data)
            .setConstraints(constraints)
            .build()

        // Unique work is named by the asset uid with REPLACE, so saving the same asset again
        // before its job has finished cancels that job and queues the new one. Each asset
        // therefore has at most one send job in WorkManager.
        syncManager.workManager
            .beginUniqueWork(asset.uid, ExistingWorkPolicy.REPLACE, request)
            .enqueue()

        true

    }

    fun syncAssets(assetUid: String?) {

        // A uid sends just that asset; null sends every asset the DAO reports as pending. For
        // example, with three pending assets where the second fails, the first is sent and marked
        // SYNCED, the second throws, and the third is not tried in this call.
        if (assetUid != null) {
            sendAsset(assetDao.getAssetWithoutObserver(assetUid))
        } else {
            val pendingAssets = assetDao.getPendingAssetsToSync()
            pendingAssets.forEach { asset ->
                sendAsset(asset)
            }
        }

    }

    private fun sendAsset(asset: Asset) {

        // The request runs on the calling thread and waits for the reply, so syncAssets must be
        // called off the main thread.
        val response = service.sendAsset(new = false, asset).execute()

        if (response.isSuccessful) {

            // A failed response leaves the stored asset unchanged and throws instead.
            asset.syncState = SyncState.SYNCED
            assetDao.update(asset)

            // The check is sent only after its asset was accepted, and only if a check row exists
            // for that asset; a missing check is skipped without error. If sendAssetCheck throws,
            // the asset is already stored as SYNCED.
            val assetCheck = assetCheckDao.getAssetCheckByAssetUidWithoutObserver(asset.uid)
            assetCheck?.let { assetCheckRepository.sendAssetCheck(it) }

        } else {
            throw Exception(response.raw().message)
        }

    }

    /**
     * Same request-and-check pattern as the configuration fetches: a successful body's asset list
     * goes to overrideAll, and any other status throws with the HTTP status message.
     */
    fun fetch() {
        val response = service.getAssets().execute()
        if (response.isSuccessful) {
            response.body()!!
                .let {
                    assetDao.overrideAll(it.assets)
                }
        } else {
            throw Exception(response.raw().message)
        }
    }

    companion object {

        @Volatile
        private var instance: AssetRepository? = null

        fun getInstance(
            assetDao: AssetDao,
            assetCheckDao: AssetCheckDao,
            assetCheckRepository: AssetCheckRepository,
            syncManager: SyncScheduler,
            service: AppServiceHandler
        ): AssetRepository =
            instance ?: synchronized(this) {
                // Double-checked under the lock; the arguments of the first creating call are kept
                // for the life of the process.
                instance ?: AssetRepository(
                    assetDao,
                    assetCheckDao,
                    assetCheckRepository,
                    syncManager,
                    service
                ).also { instance = it }
            }

    }

}
