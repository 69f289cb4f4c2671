/*
 * Seeds the local database with product configuration from the server as a single WorkManager job.
 * doWork publishes an entity-type progress marker, builds the repository from seven catalogue DAOs
 * and the service handler, and then awaits its fetch. Any exception is logged, reported to
 * Crashlytics and ends the job as failed.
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
import com.valleno.tradex.data.repository.ProductConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * A worker responsible for making a single sync with
 * server source of truth to seed the database.
 */
class ProductConfigurationSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    private val tag: String by lazy { "ProductConfigurationSyncWorker" }

    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val progress = Data.Builder()
                .putString("Entity", "PRODUCT_CONFIGURATION")
                .build()
            // This call is not awaited; observers read the "Entity" key from the work's progress
            // to tell this sync apart from the others.
            setProgressAsync(progress)

            val database = AppDatabase.getInstance(applicationContext)
            val repository = ProductConfigurationRepository.getInstance(
                database.productDao(),
                database.packagingDao(),
                database.measureUnitDao(),
                database.productCategoryDao(),
                database.productCategoryDetailDao(),
                database.companyDao(),
                database.productBrandByCategoryDao(),
                AppServiceHandler.getInstance()
            )

            repository.fetch()

            Log.d("SYNC", "ProductConfigurationSyncWorker finished")

            Result.success()

        } catch (exception: Exception) {
            Log.e(tag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Failure, not retry: the job is not run again, and any work chained after it is
            // marked failed.
            Result.failure()
        }
    }
}
