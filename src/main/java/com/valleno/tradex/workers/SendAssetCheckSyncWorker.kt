/*
 * Uploads asset check records for one entity as a WorkManager job. The entity uid comes from the
 * input data. The asset check repository is built from three DAOs, the service handler and the
 * sync scheduler, and its syncAssetsCheck call does the send. Failures are logged and recorded,
 * then returned as retry, so WorkManager runs the job again later under its backoff policy.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.AssetCheckRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.coroutineScope
import app.location.SyncScheduler

class SendAssetCheckSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "SendAssetCheckSyncWorker" }

    override suspend fun doWork() = coroutineScope {
        // This is read outside the try block. When the key is missing, the value is null and is
        // passed to syncAssetsCheck unchanged.
        val eventUid = inputData.getString("KEY_ENTITY_UID")
        try {
            setProgressAsync(workDataOf("Entity" to "SEND_ASSET_CHECK"))
            val database = AppDatabase.getInstance(applicationContext)
            AssetCheckRepository.getInstance(
                applicationContext,
                database.assetCheckDao(),
                database.assetDao(),
                database.dailyTaskDao(),
                AppServiceHandler.getInstance(),
                SyncScheduler.getInstance(applicationContext)
            ).syncAssetsCheck(eventUid)
            Log.d("SYNC", "SendAssetCheckSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.retry()
        }
    }
}
