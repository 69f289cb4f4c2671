/*
 * Runs as a WorkManager background job that publishes a "TASKS" progress tag, then has the task
 * repository fetch data for the signed-in Firebase user on the IO dispatcher. Any exception is
 * logged, sent to Crashlytics and ends the run as failed.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util2.RepositoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TasksSyncWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    private val tag by lazy { "TasksSyncWorker" }

    override suspend fun doWork() = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                val progressData = workDataOf("Entity" to "TASKS")
                setProgressAsync(progressData)

                RepositoryProvider.getTaskRepository(applicationContext).also {
                    // When no Firebase user is signed in, the let block is skipped, so nothing is
                    // fetched and the run still returns success.
                    FirebaseAuth.getInstance().currentUser?.let { user -> it.fetch(user.uid) }
                }

                Log.d("SYNC", "TasksSyncWorker finished")
                Result.success()
            } catch (e: Exception) {
                Log.e(tag, "Error fetching tasks", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                // Failure, unlike retry, tells WorkManager not to run this request again.
                Result.failure()
            }
        }
    }

}
