/*
 * Runs as a WorkManager job that pulls asset checklist negative answer reasons into local storage.
 * The flow is: publish an Entity progress value, get the shared AppDatabase, build the asset
 * configuration repository with every asset DAO plus the service singleton, and call its fetch for
 * negative answer reasons. The result is success if the fetch returns. If any exception escapes,
 * the job logs it, records it in Crashlytics and returns failure without a retry.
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

class AssetChecklistNegativeAnswerReasonSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {
    private val tag by lazy { "AssetChecklistNegativeAnswerReasonSyncWorker" }
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val outputData = Data.Builder().apply {
                arrayOf(
                    Pair("Entity", "ASSET_CHECKLIST_NEGATIVE_ANSWER_REASONS"),
                ).forEach {
                    put(it.first, it.second)
                }
            }.build()
            // Lets observers label the running sync, here with Entity set to
            // ASSET_CHECKLIST_NEGATIVE_ANSWER_REASONS; the returned future is not waited on.
            setProgressAsync(outputData)

            val db = AppDatabase.getInstance(applicationContext)
            val assetsConfigRepo = AssetConfigurationRepository.getInstance(
                assetLocationDao = db.assetLocationDao(),
                assetCategoryDao = db.assetCategoryDao(),
                assetChecklistItemDao = db.assetChecklistItemDao(),
                assetChecklistNegativeAnswerReasonDao = db.assetChecklistNegativeAnswerReasonDao(),
                service = AppServiceHandler.Singleton.getInstance()
            )

            // This single suspend call is the whole sync; an exception from it skips the finished
            // log and goes to the catch block.
            assetsConfigRepo.fetchAssetChecklistNegativeAnswerReasons()
            Log.d("SYNC", "AssetChecklistNegativeAnswerReasonSyncWorker finished")
            return@coroutineScope Result.success()
        } catch (exception: Exception) {
            Log.e(tag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            return@coroutineScope Result.failure()
        }
    }
}
