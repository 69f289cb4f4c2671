/*
 * A WorkManager worker that deletes a single content URI, read from the "KEY_ORGINAL_URI" input
 * key, through the app's content resolver. The result depends on the number of rows the resolver
 * reports deleted.
 */
package com.valleno.tradex.workers.image

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.FileNotFoundException

class DeleteOriginalWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): ListenableWorker.Result {
        val inputUri = inputData.getString("KEY_ORGINAL_URI")
        try {
            if (TextUtils.isEmpty(inputUri)) {
                Log.e("BaseFilterWorker", "Invalid input uri")
                // Thrown here and caught by the Throwable branch below, so a missing or empty URI
                // ends in Failure rather than an exception.
                throw IllegalArgumentException("Invalid input uri")
            }
            val resolver = applicationContext.contentResolver
            // For example, a count of 1 gives Success, while 0 (say, the item is already gone)
            // gives Failure.
            return if(resolver.delete(Uri.parse(inputUri), null, null) > 0) {
                ListenableWorker.Result.Success()
            }else {
                ListenableWorker.Result.Failure()
            }
        } catch (exception: FileNotFoundException) {
            // report error
            FirebaseCrashlytics.getInstance().recordException(exception)
            Log.e("BaseFilterWorker", "Failed to decode input stream", exception)
            // Unlike the other errors, this case is rethrown, so the exception leaves doWork
            // instead of returning a result.
            throw RuntimeException("Failed to decode input stream", exception)
        } catch (throwable: Throwable) {
            // unknown error - cancel entire chain
            FirebaseCrashlytics.getInstance().recordException(throwable)
            Log.e("BaseFilterWorker", "Error deleting original file", throwable)
            return ListenableWorker.Result.Failure()
        }
    }
}
