/*
 * Syncs promotion issues in the background: WorkManager runs fetchPromotionIssues() on a
 * PromotionRepository built from the app database, API handler and sync scheduler. It differs from
 * the configuration worker only in the repository call and the progress label, and it also runs on
 * the IO dispatcher.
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

class PromotionIssueSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val logTag by lazy { "PromotionIssueSyncWorker" }
    override val coroutineContext = Dispatchers.IO

    override suspend fun doWork() = coroutineScope {
        try {
            // The "Entity" progress value lets anything watching this work identify it as the
            // promotion issue sync.
            setProgressAsync(workDataOf("Entity" to "PROMOTION_ISSUE"))

            val repository = PromotionRepository.getInstance(
                context = applicationContext,
                db = AppDatabase.getInstance(applicationContext),
                service = AppServiceHandler.getInstance(),
                syncManager = SyncScheduler.getInstance(applicationContext)
            )
            repository.fetchPromotionIssues()
            Log.d("SYNC", "PromotionIssueSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Any exception from building the repository or fetching ends this run as failed, with
            // no automatic retry.
            Result.failure()
        }
    }
}
