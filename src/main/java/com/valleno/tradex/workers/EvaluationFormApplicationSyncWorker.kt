/*
 * Sends evaluation form applications as a WorkManager job, passing along an id read from the
 * KEY_ENTITY_UID input. It publishes an EVALUATION_FORM_APPLICATION progress marker and builds
 * EvaluationFormApplicationRepository. The repository gets the application, question, answer,
 * answer photo, customer visit and daily task DAOs of the shared AppDatabase, plus
 * AppServiceHandler and SyncScheduler, and the job calls its sync method. A thrown exception is
 * logged, recorded in Crashlytics and turned into a retry.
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
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.EvaluationFormApplicationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import app.location.SyncScheduler

class EvaluationFormApplicationSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    private val tag by lazy { "EvaluationFormApplicationSyncWorker" }
    override val coroutineContext = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        // Read before the try block; it is null when no KEY_ENTITY_UID was supplied, and it is
        // passed to the sync call unchanged.
        val dataId = inputData.getString("KEY_ENTITY_UID")
        try {
            val progressKey = "Entity"
            val progressValue = "EVALUATION_FORM_APPLICATION"

            val progressData = Data.Builder()
                .putString(progressKey, progressValue)
                .build()
            this@EvaluationFormApplicationSyncWorker.setProgressAsync(progressData)
            // This one database instance supplies every DAO handed to the repository below.
            val db = AppDatabase.getInstance(applicationContext)

            EvaluationFormApplicationRepository.getInstance(
                db,
                db.formApplicationDao(),
                db.formQuestionDao(),
                db.formAnswerDao(),
                db.formAnswerPhotoDao(),
                db.customerVisitDao(),
                db.dailyTaskDao(),
                AppServiceHandler.getInstance(),
                SyncScheduler.getInstance(applicationContext)
            ).syncEvaluationFormApplications(dataId)

            Log.d("SYNC", "EvaluationFormApplicationSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(tag, "Error sending evaluation form applications", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.retry() // Retry if sending fails
        }
    }

}
