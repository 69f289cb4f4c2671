/*
 * Background WorkManager job that builds a form answer photo repository from the app database and
 * service handler, then runs its replaceFormAnswerPhotosWithErrors pass on the IO dispatcher. It
 * first tags its progress with an entity name so observers can tell which sync is running. Any
 * exception is reported to Crashlytics and ends the run as a failure.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.FormAnswerPhotoRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ReplaceFormAnswerPhotoSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context,
    workerParams
) {
    init {
        lazy { "ReplaceFormAnswerPhotoSyncWorker" }
    }

    override suspend fun doWork() = coroutineScope {
        try {
            // Progress data can only be seen by observers while the work is running, so it is set
            // before the repository call starts.
            setProgressAsync(workDataOf("Entity" to "REPLACE_FORM_ANSWER_PHOTO"))
            Log.d("SYNC", "ReplaceFormAnswerPhotoSyncWorker executing")
            val formAnswerPhotoDao = AppDatabase.getInstance(applicationContext).formAnswerPhotoDao()
            val formAnswerPhotoRepository = FormAnswerPhotoRepository.getInstance(
                applicationContext,
                formAnswerPhotoDao,
                AppServiceHandler.Singleton.getInstance()
            )

            // CoroutineWorker runs on Dispatchers.Default, so the database and network work is
            // moved to the IO pool.
            withContext(Dispatchers.IO) {
                formAnswerPhotoRepository.replaceFormAnswerPhotosWithErrors()
            }
            Log.d("SYNC", "ReplaceFormAnswerPhotoSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            // Returning failure rather than retry means WorkManager does not reschedule this run,
            // and the exception is only recorded.
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
