/*
 * Downloads sales territories in the background. doWork publishes a progress tag, builds the
 * territory repository from the database's DAO and the shared service handler, and waits for its
 * fetch to finish. Any exception is logged, sent to Crashlytics and turned into a failure result,
 * so WorkManager does not rerun this request on its own.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.SalesTerritoryRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class SalesTerritorySyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "SalesTerritorySyncWorker" }
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Runs the sync on the IO dispatcher instead of the worker's default one.
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    override suspend fun doWork() = coroutineScope {
        try {
            // The progress tag lets observers of this work see which entity is syncing before the
            // fetch starts.
            setProgressAsync(workDataOf("Entity" to "SALES_TERRITORY"))
            SalesTerritoryRepository.getInstance(
                AppDatabase.getInstance(applicationContext).salesTerritoryDao(),
                AppServiceHandler.getInstance()
            ).fetch()
            Log.d("SYNC", "SalesTerritorySyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error fetching sales territories", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
