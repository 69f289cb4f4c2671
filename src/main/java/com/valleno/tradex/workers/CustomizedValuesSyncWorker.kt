/*
 * Runs as a WorkManager job that publishes a progress marker naming the customized-values entity.
 * It then asks CustomizedValuesRepository, built with AppServiceHandler, to get the customized
 * values. Any exception is logged, sent to Crashlytics and ends the job with a permanent failure
 * rather than a retry.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.repository.CustomizedValuesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class CustomizedValuesSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    private val tag by lazy  { "CustomizedValuesSyncWorker" }
    /**
     * Makes doWork run on the IO dispatcher instead of the CoroutineWorker default.
     */
    override val coroutineContext = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val progressKey = "Entity"
            val progressValue = "CUSTOMIZED_VALUES"

            val progressData = Data.Builder()
                .putString(progressKey, progressValue)
                .build()
            // Progress is published under the key Entity, so code observing this work's WorkInfo
            // progress can tell which entity is syncing.
            this@CustomizedValuesSyncWorker.setProgressAsync(progressData)

            // Get the repository instance
            val customizedValueDao = CustomizedValuesRepository.getInstance(applicationContext, AppServiceHandler.getInstance())

            customizedValueDao.getCustomizedValues()

            Log.d("SYNC", "CustomizedValuesSyncWorker finished")
            Result.success()
        } catch (e: Exception) {

            Log.e(tag, "Error saving parameters", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure() // Failure if an exception occurs
        }
    }
}
