/*
 * Pushes locally recorded geofence events to the server as a WorkManager job. doWork publishes an
 * entity-type progress marker, builds the repository from the shared service handler and the
 * geofence event DAO, and passes it the optional input uid. Any exception is logged, sent to
 * Crashlytics and returned as a retry, so WorkManager runs the job again later.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.location.SyncScheduler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.GeofenceEventRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * A worker responsible for sending recorded geofence events to the server.
 */
class GeofenceEventSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    private val tag: String by lazy { "GeofenceEventSyncWorker" }

    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        // Null when the input data lacks this key; it is passed to sync unchanged.
        val entityUid = inputData.getString("KEY_ENTITY_UID")
        try {
            val progress = Data.Builder().putString("Entity", "GEOFENCE_EVENT").build()

            setProgressAsync(progress)

            val repository = GeofenceEventRepository.getInstance(
                applicationContext,
                AppServiceHandler.getInstance(),
                AppDatabase.getInstance(applicationContext).geofenceEventDao()
            )

            repository.sync(entityUid)

            Log.d("SYNC", "GeofenceEventSyncWorker finished")

            Result.success()
        } catch (exception: Exception) {
            Log.e(tag, "Error sending geofences events", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Retry rather than failure, so after an error the events can still be sent on a later
            // run.
            Result.retry()
        }
    }
}
