package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.util2.RepositoryProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.data.entity.SyncEntities
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * Pulls the customers' assets from the server into the local database.
 */
class AssetSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "AssetSyncWorker" }

    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork() = coroutineScope {
        try {
            setProgressAsync(workDataOf("Entity" to SyncEntities.ASSETS.name))
            RepositoryProvider.getAssetRepository(applicationContext).fetch()
            Log.d("SYNC", "AssetSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error fetching assets", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
