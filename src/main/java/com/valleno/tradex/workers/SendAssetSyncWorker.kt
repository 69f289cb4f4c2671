package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import h9.e_2
import kotlinx.coroutines.coroutineScope
import util.getAssetRepository

class SendAssetSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "SendAssetSyncWorker" }

    override suspend fun doWork() = coroutineScope {
        // Null if the request carried no "KEY_ENTITY_UID"; syncAssets receives it as is.
        val eventUid = inputData.getString("KEY_ENTITY_UID")
        try {
            setProgressAsync(workDataOf("Entity" to "SEND_ASSET"))
            getAssetRepository(applicationContext).syncAssets(eventUid)
            Log.d("SYNC", "SendAssetSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error seeding database", e)
            e_2.a().b(e)
            // Retry asks WorkManager to reschedule under its backoff policy instead of dropping
            // the upload.
            Result.retry()
        }
    }
}
