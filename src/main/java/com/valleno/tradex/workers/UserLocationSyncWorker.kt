/*
 * Background WorkManager job that uploads stored user locations on the IO dispatcher. It publishes
 * the SEND_USER_LOCATION entity name as progress, then builds the tracking repository from the API
 * handler, location tracker, location DAO and sync scheduler singletons and calls its sync.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.SyncEntities
import com.valleno.tradex.data.repository.TrackingRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.location.LocationTracker
import app.location.SyncScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserLocationSyncWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    private val tag by lazy { "UserLocationSyncWorker" }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // return@withContext makes the value of the try/catch the Result that doWork returns.
        return@withContext try {
            val progressData = workDataOf("Entity" to SyncEntities.SEND_USER_LOCATION.name)
            // setProgressAsync is not awaited, so the sync starts without waiting for the progress
            // update to be stored.
            setProgressAsync(progressData)

            applicationContext.let {
                TrackingRepository.getInstance(
                    it,
                    AppServiceHandler.getInstance(),
                    LocationTracker.getInstance(it),
                    AppDatabase.getInstance(it).userLocationDao(),
                    SyncScheduler.getInstance(it)
                ).sync()
            }

            Log.d("SYNC", "UserLocationSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(tag, "Error sending user locations", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Unlike the other sync workers, an error here returns retry, so WorkManager runs the
            // request again under its backoff policy instead of giving up.
            Result.retry()
        }
    }

}
