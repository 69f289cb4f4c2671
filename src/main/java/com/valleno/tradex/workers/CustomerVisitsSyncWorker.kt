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
 * Sends one customer visit (KEY_ENTITY_UID) or, without it, every visit waiting to sync.
 */
class CustomerVisitsSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "CustomerVisitsSyncWorker" }

    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork() = coroutineScope {
        val entityUid = inputData.getString("KEY_ENTITY_UID")
        try {
            setProgressAsync(workDataOf("Entity" to SyncEntities.CUSTOMER_VISIT.name))
            RepositoryProvider.getCustomerVisitRepository(applicationContext).sync(entityUid)
            Log.d("SYNC", "CustomerVisitsSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error sending customer visits", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Visits are sent again after a backoff, like the geofence events they come with.
            Result.retry()
        }
    }
}
