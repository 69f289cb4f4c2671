/*
 * Uploads assets for one entity uid taken from the input data, using the asset repository supplied
 * by RepositoryProvider. As with the asset check upload, any exception is logged, recorded in
 * Crashlytics and answered with retry, so WorkManager reschedules the job rather than giving up.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.coroutineScope
import app.util2.RepositoryProvider

class SendAssetSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "SendAssetSyncWorker" }

    override suspend fun doWork() = coroutineScope {
        val eventUid = inputData.getString("KEY_ENTITY_UID")
        try {
            setProgressAsync(workDataOf("Entity" to "SEND_ASSET"))
            RepositoryProvider.getAssetRepository(applicationContext).syncAssets(eventUid)
            Log.d("SYNC", "SendAssetSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.retry()
        }
    }
}
