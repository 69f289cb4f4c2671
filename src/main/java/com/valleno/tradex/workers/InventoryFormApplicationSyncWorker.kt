/*
 * Uploads inventory captures (form applications) and reconciles them with the server as a
 * WorkManager job. doWork publishes an entity-type progress marker and reads an optional entity
 * uid. It then builds the repository from one database instance, its five DAOs, the service
 * handler and the sync scheduler, and passes it the uid. Failures are logged, reported to
 * Crashlytics and returned as a retry.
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
import com.valleno.tradex.data.repository.InventoryFormApplicationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * A worker responsible for syncing inventory captures (form applications)
 * with the server source of truth.
 */
class InventoryFormApplicationSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    private val tag: String by lazy { "InventoryFormApplicationSyncWorker" }

    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        val progress = Data.Builder()
            .putString("Entity", "INVENTORY_FORM_APPLICATION")
            .build()
        // This call sits before the try block and is not awaited; observers of the work info read
        // the "Entity" key to see which sync is running.
        setProgressAsync(progress)
        val entityUid = inputData.getString("KEY_ENTITY_UID")

        try {
            // The database instance is fetched once and supplies both the db argument and every
            // DAO, so all of them share it.
            val database = AppDatabase.getInstance(applicationContext)
            val repository = InventoryFormApplicationRepository.getInstance(
                db = database,
                formApplicationDao = database.formApplicationDao(),
                customerVisitDao = database.customerVisitDao(),
                productFormApplicationDao = database.productFormApplicationDao(),
                productFormAnswerDao = database.productFormAnswerDao(),
                dailyTaskDao = database.dailyTaskDao(),
                service = AppServiceHandler.getInstance(),
                syncManager = SyncScheduler.getInstance(applicationContext),
            )

            repository.syncInventoryFormApplications(entityUid)
            Log.d("SYNC", "InventoryFormApplicationSyncWorker finished")

            Result.success()
        } catch (exception: Exception) {
            Log.e(tag, "Error sending inventory form applications", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Retry lets WorkManager run the job again with backoff, instead of ending it.
            Result.retry()
        }
    }
}
