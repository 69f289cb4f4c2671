/*
 * Runs as a WorkManager job that sends the state of one task, named by the input key
 * KEY_ENTITY_UID, through the task repository. The single repository call sits inside the try
 * block, so success is returned only when that call completes without throwing.
 */
package com.valleno.tradex.workers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.coroutineScope
import app.util2.RepositoryProvider

class SendTaskStateSyncWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    private val logTag by lazy { "SendTaskStateSyncWorker" }

    override suspend fun doWork(): Result = coroutineScope {
        // Identificador de la tarea para sincronizar
        val entityUid = inputData.getString("KEY_ENTITY_UID")

        try {
            val workRequestType = workDataOf("Entity" to "SEND_TASK_STATE")
            // The returned future is not awaited, so the sync starts without waiting for the
            // progress update to land.
            setProgressAsync(workRequestType)

            RepositoryProvider.getTaskRepository(applicationContext)
                .syncTaskState(entityUid)

            Log.d("SYNC", "SendTaskStateSyncWorker finished")
            // Trabajo realizado exitosamente
            Result.success()
        } catch (e: Exception) {
            // Manejar errores
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
