/*
 * Background WorkManager job that syncs asset checklist items through the asset configuration
 * repository. It reports which entity it is handling as progress, wires the repository to the app
 * database and the service singleton, then awaits fetchAssetChecklistItems. Success is reported
 * only once that call returns. Any thrown exception is logged, recorded in Crashlytics and mapped
 * to Result.failure.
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

class AssetChecklistItemSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {
    private val tag by lazy { "AssetChecklistItemSyncWorker" }
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val outputData = Data.Builder().apply {
                arrayOf(
                    Pair("Entity", "ASSET_CHECKLIST_ITEMS"),
                ).forEach {
                    put(it.first, it.second)
                }
            }.build()
            setProgressAsync(outputData)

            val db = AppDatabase.getInstance(applicationContext)
            // The repository factory takes all four asset DAOs even though this worker only
            // fetches checklist items, so each DAO accessor on AppDatabase must exist.
            val assetsConfigRepo = AssetConfigurationRepository.getInstance(
                assetLocationDao = db.assetLocationDao(),
                assetCategoryDao = db.assetCategoryDao(),
                assetChecklistItemDao = db.assetChecklistItemDao(),
                assetChecklistNegativeAnswerReasonDao = db.assetChecklistNegativeAnswerReasonDao(),
                service = AppServiceHandler.Singleton.getInstance()
            )

            assetsConfigRepo.fetchAssetChecklistItems()
            Log.d("SYNC", "AssetChecklistItemSyncWorker finished")
            return@coroutineScope Result.success()
        } catch (exception: Exception) {
            // Failure, not retry, ends the work for good, and work chained after it in WorkManager
            // is marked failed too.
            Log.e(tag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            return@coroutineScope Result.failure()
        }
    }
}
