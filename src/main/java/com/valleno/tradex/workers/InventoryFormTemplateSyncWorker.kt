/*
 * Seeds the local database with inventory form templates from the server as a single WorkManager
 * job. doWork publishes an entity-type progress marker, builds the repository from four
 * template-related DAOs and the service handler, and awaits its fetch. Unlike the geofence and
 * form application workers, an exception ends this job with failure instead of a retry.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.InventoryFormTemplateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * A worker responsible for making a single sync with
 * server source of truth to seed the database.
 */
class InventoryFormTemplateSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    private val tag: String by lazy { "InventoryFormTemplateSyncWorker" }

    /**
     * doWork runs on the IO dispatcher, so the fetch's network and database work stays off the
     * default pool.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val progress = Data.Builder()
                .putString("Entity", "INVENTORY_FORM_TEMPLATE")
                .build()
            setProgressAsync(progress)

            val database = AppDatabase.getInstance(applicationContext)
            val repository = InventoryFormTemplateRepository.getInstance(
                database.formTemplateDao(),
                database.formTemplateProductDao(),
                database.productFormQuestionDao(),
                database.productFormQuestionOptionDao(),
                AppServiceHandler.getInstance()
            )

            repository.fetch()

            Log.d("SYNC", "InventoryFormTemplateSyncWorker finished")

            Result.success()

        } catch (exception: Exception) {
            Log.e(tag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Failure is final: WorkManager does not run this job again, and any work chained
            // after it is marked failed too.
            Result.failure()
        }
    }
}
