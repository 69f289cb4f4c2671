/*
 * Runs as a WorkManager job that sends the goal of one task, named by the input key
 * KEY_ENTITY_UID, through the task repository. It tags its progress as SEND_TASK_GOAL and calls
 * the repository once. Any exception becomes a logged, Crashlytics-recorded failure.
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

class SendTaskGoalSyncWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    private val logTag by lazy { "SendTaskGoalSyncWorker" }

    override suspend fun doWork(): Result = coroutineScope {
        // Identificador de la tarea para sincronizar
        val entityUid = inputData.getString("KEY_ENTITY_UID")

        try {
            val workRequestType = workDataOf("Entity" to "SEND_TASK_GOAL")
            // Progress data can be read from the job's WorkInfo only while the job is running.
            setProgressAsync(workRequestType)

            RepositoryProvider.getTaskRepository(applicationContext)
                .syncTaskGoal(entityUid)

            Log.d("SYNC", "SendTaskGoalSyncWorker finished")
            // Trabajo realizado exitosamente
            Result.success()
        } catch (e: Exception) {
            // Manejar errores
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Result.failure() tells WorkManager not to retry this run.
            Result.failure()
        }
    }
}
