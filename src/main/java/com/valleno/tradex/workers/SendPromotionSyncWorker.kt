/*
 * Pushes promotions in the background. It reads a promotion uid from the work input and marks
 * progress with SEND_PROMOTION. It then obtains the promotion repository from the database,
 * service handler and sync scheduler singletons and calls syncPromotions. The worker succeeds when
 * that call returns. On any exception it logs, records the exception in Crashlytics and fails.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.location.SyncScheduler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.PromotionRepository
import kotlinx.coroutines.coroutineScope

class SendPromotionSyncWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {


    private val logTag: String by lazy {


        SendPromotionSyncWorker::class.java.simpleName

    }


    override suspend fun doWork(): Result = coroutineScope {

        // Null when KEY_ENTITY_UID is absent from the input, and passed as is to syncPromotions.
        val promotionUid = inputData.getString("KEY_ENTITY_UID")

        try {

            // The progress write is fire-and-forget. Observers read Entity to identify this work
            // as SEND_PROMOTION.
            setProgressAsync(workDataOf("Entity" to "SEND_PROMOTION"))

            val promotionRepository = PromotionRepository.getInstance(
                    context = applicationContext,
                    db = AppDatabase.getInstance(applicationContext),
                    service = AppServiceHandler.getInstance(),
                    syncManager = SyncScheduler.getInstance(applicationContext)
                    )

            promotionRepository.syncPromotions(uid = promotionUid)

            Log.d("SYNC","SendPromotionSyncWorker finished")

            Result.success()

        } catch (exception: Exception) {
            // Failure, not retry, is returned, so WorkManager leaves this work finished.
            Log.e(logTag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            Result.failure()
        }

    }

}
