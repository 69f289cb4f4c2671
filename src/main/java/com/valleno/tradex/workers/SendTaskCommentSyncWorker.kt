/*
 * Runs as a WorkManager job that sends the comments of one task, named by the input key
 * KEY_ENTITY_UID, through the task repository. It first publishes a progress tag so observers can
 * tell which sync is running. It then returns success, or on any exception logs and records it and
 * returns failure.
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

class SendTaskCommentSyncWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    private val logTag by lazy { "SendTaskCommentSyncWorker" }

    override suspend fun doWork(): Result = coroutineScope {
        // Identificador de la tarea para sincronizar
        val entityUid = inputData.getString("KEY_ENTITY_UID")

        try {
            val workRequestType = workDataOf("Entity" to "SEND_TASK_COMMENTS")
            setProgressAsync(workRequestType)

            // If KEY_ENTITY_UID was not set, entityUid is null and is passed to the repository as
            // is.
            RepositoryProvider.getTaskRepository(applicationContext)
                .syncTaskComment(entityUid)

            Log.d("SYNC", "SendTaskCommentSyncWorker finished")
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
