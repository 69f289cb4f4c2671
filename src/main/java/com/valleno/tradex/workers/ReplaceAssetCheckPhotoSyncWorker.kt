/*
 * Runs AssetCheckRepository.replaceAssetCheckPhotoWithErrors() as a WorkManager job. The
 * repository is built from the asset check, asset and daily task DAOs of one AppDatabase instance
 * plus the API handler and sync scheduler, and only the repository call is moved to the IO
 * dispatcher.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.location.SyncScheduler
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.AssetCheckRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ReplaceAssetCheckPhotoSyncWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val logTag by lazy { "ReplaceAssetCheckPhotoSyncWorker" }

    override suspend fun doWork() = coroutineScope {
        try {
            Log.d("SYNC", "ReplaceAssetCheckPhotoSyncWorker executing")
            val context = applicationContext
            val database = AppDatabase.getInstance(context)
            val repository = AssetCheckRepository.getInstance(
                context = context,
                assetCheckDao = database.assetCheckDao(),
                assetDao = database.assetDao(),
                dailyTaskDao = database.dailyTaskDao(),
                service = AppServiceHandler.getInstance(),
                syncManager = SyncScheduler.getInstance(context)
            )
            // This worker does not override coroutineContext, so it starts on CoroutineWorker's
            // default dispatcher; the repository call is switched to IO here.
            withContext(Dispatchers.IO) {
                repository.replaceAssetCheckPhotoWithErrors()
            }

            Log.d("SYNC", "ReplaceAssetCheckPhotoSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Retry makes WorkManager run the job again later under its backoff policy. Nothing is
            // logged locally; only Crashlytics records the exception.
            Result.retry()
        }
    }
}
