/*
 * Downloads asset categories into the local database as a WorkManager background job. doWork
 * publishes a progress entry naming the entity, opens the database, builds the asset configuration
 * repository from its four DAOs and the service singleton, and asks it to fetch categories. Any
 * exception is logged, sent to Crashlytics and turned into Result.failure, so WorkManager does not
 * retry the job.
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

class AssetCategorySyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {
    private val tag by lazy { "AssetCategorySyncWorker" }
    /**
     * Moves doWork off CoroutineWorker's default dispatcher onto the IO pool, because the
     * repository it calls is handed both database DAOs and the network service.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // Progress holds one pair, Entity to ASSET_CATEGORIES, which code watching this job's
            // WorkInfo can read while it runs to tell which table is syncing.
            val outputData = Data.Builder().apply {
                arrayOf(
                    Pair("Entity", "ASSET_CATEGORIES"),
                ).forEach {
                    put(it.first, it.second)
                }
            }.build()
            setProgressAsync(outputData)

            val db = AppDatabase.getInstance(applicationContext)
            val assetsConfigRepo = AssetConfigurationRepository.getInstance(
                assetLocationDao = db.assetLocationDao(),
                assetCategoryDao = db.assetCategoryDao(),
                assetChecklistItemDao = db.assetChecklistItemDao(),
                assetChecklistNegativeAnswerReasonDao = db.assetChecklistNegativeAnswerReasonDao(),
                service = AppServiceHandler.Singleton.getInstance()
            )

            assetsConfigRepo.fetchAssetCategories()
            Log.d("SYNC", "AssetCategorySyncWorker finished")
            return@coroutineScope Result.success()
        } catch (exception: Exception) {
            Log.e(tag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            return@coroutineScope Result.failure()
        }
    }
}
