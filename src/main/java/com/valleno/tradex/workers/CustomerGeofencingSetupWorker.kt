package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util2.RepositoryProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Registers the geofences of the customers that have a location, after each customer download.
 */
class CustomerGeofencingSetupWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "CustomerGeofencingSetup" }

    override suspend fun doWork(): Result = try {
        // False means geofencing is off or not permitted: nothing to register, not an error.
        RepositoryProvider.getCustomerRepository(applicationContext).setupGeofenceCustomers()
        Result.success()
    } catch (e: Exception) {
        Log.e(logTag, "Error setting up customer geofences", e)
        FirebaseCrashlytics.getInstance().recordException(e)
        Result.failure()
    }
}
