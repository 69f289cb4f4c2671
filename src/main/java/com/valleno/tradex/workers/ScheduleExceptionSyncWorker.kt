/*
 * Pulls schedule exceptions from the server into the local database as a WorkManager job that runs
 * on the IO dispatcher. doWork tags its progress, builds the repository from the schedule
 * exception DAO and the shared service handler, and suspends until fetch returns. Success is
 * reported only after fetch returns. A thrown exception is logged, recorded in Crashlytics and
 * turned into a failure result, which ends this request instead of retrying it.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.ScheduleExceptionRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class ScheduleExceptionSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val logTag by lazy { "ScheduleExceptionSyncWorker" }
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Runs the sync on the IO dispatcher instead of the worker's default one.
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    override suspend fun doWork() = coroutineScope {
        try {
            setProgressAsync(workDataOf("Entity" to "SCHEDULE_EXCEPTIONS"))
            val database = AppDatabase.getInstance(applicationContext)
            ScheduleExceptionRepository.getInstance(
                database.scheduleExceptionDao(),
                AppServiceHandler.getInstance()
            ).fetch()
            Log.d("SYNC", "ScheduleExceptionSyncWorker finished")
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "Error seeding database", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }
}
