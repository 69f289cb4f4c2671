/*
 * Background WorkManager job that builds a task photo repository from the task photo DAO and the
 * service handler, then runs its replaceFormAnswerPhotosWithErrors pass on the IO dispatcher.
 * Unlike the form answer and promotion workers, it sets no progress data, so observers get no
 * entity tag for this run. Exceptions are recorded in Crashlytics and end the run as a failure.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.TaskPhotoRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ReplaceTaskPhotoSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context,
    workerParams
) {
    init {
        lazy { "ReplaceTaskPhotoSyncWorker" }
    }

    override suspend fun doWork() = coroutineScope {
        try {
            Log.d("SYNC", "ReplaceTaskPhotoSyncWorker executing")
            // The DAO is taken from the AppDatabase instance and passed into the repository
            // together with the service handler singleton.
            val taskPhotoDao = AppDatabase.getInstance(applicationContext).taskPhotoDao()
            val taskPhotoRepository = TaskPhotoRepository.getInstance(
                applicationContext,
                taskPhotoDao,
                AppServiceHandler.Singleton.getInstance()
            )

            withContext(Dispatchers.IO) {
                taskPhotoRepository.replaceFormAnswerPhotosWithErrors()
            }
            Log.d("SYNC", "ReplaceTaskPhotoSyncWorker finished")
            // Success is returned only after the repository call has returned without throwing.
            Result.success()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
