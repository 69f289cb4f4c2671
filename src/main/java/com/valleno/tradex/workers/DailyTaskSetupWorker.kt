/*
 * Runs the daily task setup as a WorkManager job. It marks progress as DAILY_TASKS, reads a
 * DAY_CHANGE flag from the job's input and passes it to fetch on the daily task repository. Errors
 * are logged and reported to Crashlytics, and the job asks to be retried.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import app.util2.RepositoryProvider

class DailyTaskSetupWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    private val tag by lazy { "DailyTaskSetupWorker" }
    override val coroutineContext = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val progressKey = "Entity"
            val progressValue = "DAILY_TASKS"
            val progressData = Data.Builder()
              .putString(progressKey, progressValue)
              .build()
            setProgressAsync(progressData)

            // Defaults to false when the code that enqueued the job supplied no DAY_CHANGE value.
            val changeDay = inputData.getBoolean("DAY_CHANGE", false)


            RepositoryProvider.getDailyTaskRepository(applicationContext).fetch(changeDay)


            Log.d("SYNC", "DailyTaskSetupWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(tag, "Error DailyTaskSetupWorker", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Unlike a failure result, retry lets WorkManager run the job again later under its
            // backoff policy.
            Result.retry()
        }
    }
}
