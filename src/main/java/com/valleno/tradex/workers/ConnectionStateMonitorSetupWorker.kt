package com.valleno.tradex.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.location.SyncScheduler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.ConnectionStateMonitorRepository

/**
 * Runs every 15 minutes: records a no-location event while a visit is open and the device has no
 * network, GPS or is in airplane mode.
 */
class ConnectionStateMonitorSetupWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val database = AppDatabase.getInstance(applicationContext)
        ConnectionStateMonitorRepository.getInstance(
            applicationContext,
            database.userLocationDao(),
            database.customerVisitDao(),
            SyncScheduler.getInstance(applicationContext)
        ).checkConnectionStateInBackground()
        return Result.success()
    }
}
