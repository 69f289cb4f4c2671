/*
 * Background WorkManager job that refreshes user permissions on the IO dispatcher. It publishes a
 * "USER_PERMISSIONS" progress tag, then calls fetch on the permission repository built from the
 * database's permission DAO and the API handler singleton.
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
import com.valleno.tradex.data.repository.UserPermissionRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class UserPermissionsSyncWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    private val tag by lazy { "UserPermissionsSyncWorker" }
    /**
     * The Result produced inside withContext becomes the return value of doWork.
     */
    override suspend fun doWork() = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                val progressData = workDataOf("Entity" to "USER_PERMISSIONS")
                setProgressAsync(progressData)
                // Fetch takes no user id, so unlike the task worker this job does not check for a
                // signed-in user first.
                UserPermissionRepository.getInstance(
                    AppDatabase.getInstance(applicationContext).userPermissionDao(),
                    AppServiceHandler.getInstance()
                ).fetch()
                Log.d("SYNC", "UserPermissionsSyncWorker finished")
                Result.success()
            } catch (e: Exception) {
                Log.e(tag, "Error fetching user permissions", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                // Any exception ends the run as failed and WorkManager does not retry it; the
                // error has already been logged and sent to Crashlytics.
                Result.failure()
            }
        }
    }


}
