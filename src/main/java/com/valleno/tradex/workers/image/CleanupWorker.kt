/*
 * A WorkManager worker that deletes the intermediate JPEG files in the app's external pictures
 * directory under "answers/photos/processing/". It lists only the directory's direct children and
 * deletes each whose name ends in ".jpg", logging the outcome of each deletion. A missing
 * directory or an empty listing still counts as success. Any exception is logged, reported to
 * Crashlytics and turned into a failed result.
 */
package com.valleno.tradex.workers.image

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Cleanup all the intermediate files generated */
class CleanupWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        try {
            val directory =
                applicationContext.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES + "/answers/photos/processing/"
                )
            // getExternalFilesDir can return null when shared storage is unavailable; the safe
            // call then skips cleanup entirely and the worker still reports success.
            if (directory?.exists() == true) {
                val fileNames = directory.listFiles()
                if (!fileNames.isNullOrEmpty()) {
                    for (child in fileNames) {
                        val name = child.name
                        if (!TextUtils.isEmpty(name)) {
                            // Delete only JPEG files.
                            if (name.endsWith(".jpg")) {
                                // File.delete returns false instead of throwing when a file cannot
                                // be removed, so a failed deletion is only logged and never fails
                                // the work.
                                val status = child.delete()
                                Log.i(TAG, String.format("Deleted %s - %s", name, status))
                            }
                        }
                    }
                }
            }
            return ListenableWorker.Result.Success()
        } catch (exception: Exception) {
            Log.e(TAG, "Error cleaning up", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            return ListenableWorker.Result.Failure()
        }
    }
    companion object {
        private const val TAG = "CleanupWorker"
    }

}
