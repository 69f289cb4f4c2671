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
 * Sends the pending customers, then replaces the local customers with the server's list; the
 * repository then queues the geofence set-up for them.
 */
class CustomerSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "CustomerSyncWorker" }

    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork() = coroutineScope {
        try {
            setProgressAsync(workDataOf("Entity" to SyncEntities.CUSTOMER.name))
            RepositoryProvider.getCustomerRepository(applicationContext).syncCustomers(null)
            RepositoryProvider.getCustomerRepository(applicationContext).fetch()
            Log.d("SYNC", "CustomerSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error fetching customers", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
