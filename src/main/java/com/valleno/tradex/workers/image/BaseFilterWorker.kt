package com.valleno.tradex.workers.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

/**
 * One step of the photo chain: reads the picture at KEY_IMAGE_URI, lets the subclass change it,
 * writes the result as a JPEG and hands its uri on as KEY_IMAGE_URI. Intermediate results go to
 * Pictures/answers/photos/processing/, which CleanupWorker empties; the last step of a chain is
 * given KEY_IMAGE_NAME and writes Pictures/answers/photos/<name>.jpg, which stays.
 */
abstract class BaseFilterWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    abstract fun processBitmap(bitmap: Bitmap): Bitmap

    override fun doWork(): ListenableWorker.Result {
        val inputUri = inputData.getString("KEY_IMAGE_URI")
        return try {
            if (TextUtils.isEmpty(inputUri)) {
                Log.e(TAG, "Invalid input uri")
                throw IllegalArgumentException("Invalid input uri")
            }
            val bitmap = openInput(inputUri!!).use { BitmapFactory.decodeStream(it) }
                ?: throw FileNotFoundException("No picture at $inputUri")
            val output = processBitmap(bitmap)
            val file = writeBitmap(output, inputData.getString("KEY_IMAGE_NAME"))
            // Shared through the app's FileProvider, so the upload can read its type and bytes.
            val uri = FileProvider.getUriForFile(applicationContext, "com.valleno.tradex.provider", file)
            ListenableWorker.Result.success(workDataOf("KEY_IMAGE_URI" to uri.toString()))
        } catch (exception: FileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            Log.e(TAG, "Failed to decode input stream", exception)
            ListenableWorker.Result.failure()
        } catch (throwable: Throwable) {
            // unknown error - cancel entire chain
            FirebaseCrashlytics.getInstance().recordException(throwable)
            Log.e(TAG, "Error applying filter", throwable)
            ListenableWorker.Result.failure()
        }
    }

    private fun openInput(uri: String): InputStream =
        if (uri.startsWith("file:///android_asset/")) {
            applicationContext.resources.assets.open(uri.substring(22))
        } else {
            applicationContext.contentResolver.openInputStream(Uri.parse(uri))
                ?: throw FileNotFoundException(uri)
        }

    private fun writeBitmap(bitmap: Bitmap, name: String?): File {
        val folder = if (name == null) "/answers/photos/processing/" else "/answers/photos/"
        val directory = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES + folder)
            ?: throw FileNotFoundException("No external files directory")
        directory.mkdirs()
        val file = File(directory, "${name ?: UUID.randomUUID()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    companion object {
        private const val TAG = "BaseFilterWorker"
    }
}
