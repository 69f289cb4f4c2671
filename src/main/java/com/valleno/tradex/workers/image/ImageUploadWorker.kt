/*
 * Runs as a background job that calls uploadToAWS on four photo repositories: form answers, tasks,
 * promotions and asset checks. It then decides the work result from what those calls returned.
 * Everything runs on the IO dispatcher, and the uploads happen one after another. Each non-empty
 * result schedules its own replace job through SyncScheduler, and the worker then reports failure.
 */
package com.valleno.tradex.workers.image

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.FormAnswerPhotoRepository
import com.valleno.tradex.data.repository.TaskPhotoRepository

import app.location.SyncScheduler
import app.util2.RepositoryProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ImageUploadWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "ImageUploadWorker" }

    override suspend fun doWork(): Result = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // Progress carries only an entity tag, so observers of this work can tell which
                // stage is running. The future returned by setProgressAsync is not awaited.
                val outputData = workDataOf("Entity" to "IMAGE_UPLOAD")
                setProgressAsync(outputData)

                // Repositories are fetched on every run through getInstance with the shared
                // database DAO and service handler. RepositoryProvider supplies the promotion and
                // asset check repositories.
                val formAnswerPhotoRepo = FormAnswerPhotoRepository.getInstance(
                    applicationContext,
                    AppDatabase.getInstance(applicationContext).formAnswerPhotoDao(),
                    AppServiceHandler.Singleton.getInstance()
                )

                val taskPhotoRepo = TaskPhotoRepository.getInstance(
                    applicationContext,
                    AppDatabase.getInstance(applicationContext).taskPhotoDao(),
                    AppServiceHandler.Singleton.getInstance()
                )

                val promotionRepo = RepositoryProvider.getPromotionRepository(applicationContext)

                val assetRepo = RepositoryProvider.getAssetCheckRepository(applicationContext)

                // The uploads run in this order. An exception from any of them skips the rest and
                // goes straight to the catch block.
                val formAnswersUploaded = formAnswerPhotoRepo.uploadToAWS()
                val tasksUploaded = taskPhotoRepo.uploadToAWS()
                val promotionsUploaded = promotionRepo.uploadToAWS()
                val assetCheckUpdated = assetRepo.uploadToAWS()

                // The work succeeds only when all four results are empty.
                if (formAnswersUploaded.isEmpty() && tasksUploaded.isEmpty() && promotionsUploaded.isEmpty() && assetCheckUpdated.isEmpty()) {
                    Log.d("SYNC", "ImageUploadWorker finished")
                    return@withContext Result.success()
                }

                // Each non-empty result enqueues only its matching replace job, so one run can
                // schedule up to four jobs. For example, a task-only result schedules one job and
                // returns failure.
                if (formAnswersUploaded.isNotEmpty()) {
                    SyncScheduler.getInstance(applicationContext)
                        .enqueueReplaceFormAnswerPhoto()
                }
                if (tasksUploaded.isNotEmpty()) {
                    SyncScheduler.getInstance(applicationContext)
                        .enqueueReplaceTaskPhoto()
                }
                if(promotionsUploaded.isNotEmpty()) {
                    SyncScheduler.getInstance(applicationContext)
                        .enqueueReplacePromotionCommentPhoto()
                }
                if (assetCheckUpdated.isNotEmpty()) {
                    SyncScheduler.getInstance(applicationContext)
                        .enqueueReplaceAssetPhoto()
                }
                Result.failure()
            } catch (e: Exception) {
                // Any exception, whether from repository setup or from an upload, ends the run
                // with failure rather than retry.
                Log.e(logTag, "Error uploading photos", e)
                // Logged locally and to Crashlytics before failing.
                FirebaseCrashlytics.getInstance().recordException(e)
                Result.failure()
            }
        }
    }
}
