/*
 * Fetches evaluation form templates as a WorkManager job. After publishing an EVALUATION_FORM
 * progress marker, it builds EvaluationFormTemplateRepository from the template, section,
 * question, option and conditional-question DAOs of the shared AppDatabase together with
 * AppServiceHandler, and then calls fetch. Exceptions are logged, reported to Crashlytics and end
 * the job as a permanent failure, so unlike the application sync the job is not rescheduled.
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
import com.valleno.tradex.data.repository.EvaluationFormTemplateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class EvaluationFormSyncWorker(
  context: Context,
  parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    private val tag by lazy { "EvaluationFormSyncWorker" }
    /**
     * Makes doWork run on the IO dispatcher rather than the CoroutineWorker default.
     */
    override val coroutineContext = Dispatchers.IO

     override suspend fun doWork(): Result = coroutineScope {
        try {
            
            val progressKey = "Entity"
            val progressValue = "EVALUATION_FORM"
            
            val progressData = Data.Builder()
                .putString(progressKey, progressValue)
                .build()
            // Observers of this work read the Entity key from WorkInfo progress to tell which
            // entity is being synced.
            this@EvaluationFormSyncWorker.setProgressAsync(progressData)
            
            val db = AppDatabase.getInstance(applicationContext)
            EvaluationFormTemplateRepository.getInstance(
                db.formTemplateDao(),
                db.formTemplateSectionDao(),
                db.formQuestionDao(),
                db.formQuestionOptionDao(),
                db.formConditionalQuestionDao(),
                AppServiceHandler.getInstance()
            ).fetch()

            Log.d("SYNC", "EvaluationFormSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(tag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure() // Failure if an exception occurs
            
        }
    }
}
