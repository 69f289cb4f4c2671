/*
 * Uploads customer data in the background. It reads a customer uid and a second parameter from the
 * work input and passes both to the customer repository's sync. It returns success when the sync
 * returns, or failure after logging any exception and recording it in Crashlytics.
 */
package com.valleno.tradex.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util2.RepositoryProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class SendCustomerSyncWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {


    /**
     * Moves doWork onto Dispatchers.IO instead of CoroutineWorker's default dispatcher.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    private val logTag: String by lazy {


        SendCustomerSyncWorker::class.java.simpleName

    }


    override suspend fun doWork(): Result = coroutineScope {

        // getString returns null when a key is missing, and either null is handed to syncCustomers
        // unchecked.
        val customerUid = inputData.getString("KEY_ENTITY_UID")
        val customerType = inputData.getString("PARAMETER_1")

        try {

           val customerRepository = RepositoryProvider.getCustomerRepository(applicationContext)

            customerRepository.syncCustomers(customerUid = customerUid, customerVisitUid = customerType)

            Log.d("SYNC","SendCustomerSyncWorker finished")

            Result.success()

        } catch (exception: Exception) {
            // Any exception ends the work with failure, so WorkManager does not retry it.
            Log.e(logTag, "Error seeding database", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            Result.failure()
        }

    }

}
