/*
 * Syncs asset locations as a WorkManager coroutine job on the IO dispatcher. It first sets
 * progress to Entity ASSET_LOCATIONS, then fetches the database and service singletons to build
 * the asset configuration repository and calls fetchAssetLocations. A returned call yields
 * success. An exception of any kind is logged under the worker's tag, reported to Crashlytics and
 * returned as failure, which WorkManager does not retry.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class AssetLocationSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {
    private val tag by lazy { "AssetLocationSyncWorker" }
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val outputData = Data.Builder().apply {
                arrayOf(
                    Pair("Entity", "ASSET_LOCATIONS"),
                ).forEach {
                    put(it.first, it.second)
                }
            }.build()
            setProgressAsync(outputData)

            val db = AppDatabase.getInstance(applicationContext)
            // All four DAOs are passed, not just the location DAO, because the repository factory
            // signature requires every one of them.
            val assetsConfigRepo = AssetConfigurationRepository.getInstance(
                assetLocationDao = db.assetLocationDao(),
                assetCategoryDao = db.assetCategoryDao(),
                assetChecklistItemDao = db.assetChecklistItemDao(),
                assetChecklistNegativeAnswerReasonDao = db.assetChecklistNegativeAnswerReasonDao(),
                service = AppServiceHandler.Singleton.getInstance()
            )

            assetsConfigRepo.fetchAssetLocations()
            Log.d("SYNC", "AssetLocationSyncWorker finished")
            return@coroutineScope Result.success()
        } catch (exception: Exception) {
            // Catching Exception here covers errors from the database, repository and fetch steps
            // alike, so each ends in the same logged failure.
            Log.e(tag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            return@coroutineScope Result.failure()
        }
    }
}
