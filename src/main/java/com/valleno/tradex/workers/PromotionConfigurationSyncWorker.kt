/*
 * Runs the promotion configuration sync as a WorkManager job by calling
 * PromotionRepository.fetch(). The repository is built from the app's database, API handler and
 * sync scheduler instances, and the whole job runs on the IO dispatcher.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.location.SyncScheduler
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.PromotionRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class PromotionConfigurationSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val logTag by lazy { "PromotionConfigurationSyncWorker" }
    override val coroutineContext = Dispatchers.IO

    override suspend fun doWork() = coroutineScope {
        try {
            // This is published before any work starts, so anything observing this job's progress
            // can read the "Entity" key to see which entity is syncing.
            setProgressAsync(workDataOf("Entity" to "PROMOTION_CONFIGURATION"))

            val repository = PromotionRepository.getInstance(
                context = applicationContext,
                db = AppDatabase.getInstance(applicationContext),
                service = AppServiceHandler.getInstance(),
                syncManager = SyncScheduler.getInstance(applicationContext)
            )
            repository.fetch()
            Log.d("SYNC", "PromotionConfigurationSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Unlike retry, failure tells WorkManager not to reschedule this run; the exception
            // has already been logged and sent to Crashlytics.
            Result.failure()
        }
    }
}
