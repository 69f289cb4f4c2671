/*
 * Reorients a bitmap according to the EXIF orientation of the image at KEY_IMAGE_URI. The source
 * is opened from app assets or through the content resolver, and its tag is read. Rotations of 90,
 * 180 or 270 degrees go to rotateBitmap; every other case returns the bitmap as passed in.
 */
package com.valleno.tradex.workers.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build

import androidx.work.WorkerParameters

import java.io.InputStream

class RotateWorker(context: Context, workerParams: WorkerParameters) : BaseFilterWorker(context, workerParams) {

    companion object {
        /**
         * Draws the bitmap into a new, filtered one through a rotation matrix and then recycles
         * the source. Callers must use only the returned bitmap afterwards.
         */
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
            val matrix: Matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            bitmap.recycle()
            return result
        }
    }
    override fun processBitmap(bitmap: Bitmap): Bitmap {
        val applicationContext = applicationContext

        val exif: ExifInterface = inputData.getString("KEY_IMAGE_URI")!!.let {
            val inputStream: InputStream?
            if (it.startsWith("file:///android_asset/")) {
                // The prefix is 22 characters long, so what remains is the path inside the assets
                // folder.
                inputStream = applicationContext.resources.assets.open(it.substring(22))
            } else {
                inputStream = applicationContext.contentResolver.openInputStream(Uri.parse(it))
            }

            // Above M the EXIF data is read from the opened stream; a null stream gives null and
            // the bitmap is returned unchanged.
            if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.M) {
                inputStream?.use { stream -> ExifInterface(stream) }
            } else {
                // On older versions EXIF is read from a file path, so the stream is closed unused.
                // A URI without a path leaves the bitmap unchanged.
                inputStream?.close()
                Uri.parse(it).path?.let { file -> ExifInterface(file) }
            }
        } ?: return bitmap

        // A missing tag counts as normal; mirrored or transposed orientations fall through to else
        // unchanged.
        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270)
            else -> bitmap
        }
    }
}
