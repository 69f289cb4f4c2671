/*
 * Background WorkManager job that tags its progress with a promotion comment photo entity name. It
 * then builds a promotion repository from the database, the service handler and the sync
 * scheduler, and runs replacePromotionCommentPhotoWithErrors on the IO dispatcher. A normal return
 * yields success, while any exception is sent to Crashlytics and yields failure.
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
import kotlinx.coroutines.withContext

class ReplacePromotionCommentPhotoSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context,
    workerParams
) {
    init {
        lazy { "ReplacePromotionCommentPhotoSyncWorker" }
    }

    override suspend fun doWork() = coroutineScope {
        try {
            setProgressAsync(workDataOf("Entity" to "REPLACE_PROMOTION_COMMENT_PHOTO"))
            Log.d("SYNC", "ReplacePromotionCommentPhotoSyncWorker executing")
            // Unlike the two DAO-based photo workers, this repository takes the whole database
            // instance plus the SyncScheduler.
            val promotionRepository = PromotionRepository.getInstance(
                applicationContext,
                AppDatabase.getInstance(applicationContext),
                AppServiceHandler.Singleton.getInstance(),
                SyncScheduler.getInstance(applicationContext),
            )
            // doWork suspends here until the repository call completes, so the finished log and
            // the success result come after all of its work.
            withContext(Dispatchers.IO) {
                promotionRepository.replacePromotionCommentPhotoWithErrors()
            }
            Log.d("SYNC", "ReplacePromotionCommentPhotoSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            // The exception goes to Crashlytics instead of escaping, so WorkManager sees a failure
            // result rather than a crash.
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
