package app.util2

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.valleno.tradex.workers.image.CleanupWorker
import com.valleno.tradex.workers.image.DeleteOriginalWorker
import com.valleno.tradex.workers.image.ImageUploadWorker
import com.valleno.tradex.workers.image.ResizeWorker
import com.valleno.tradex.workers.image.RotateWorker

/**
 * The work chain for one photo, unique under the uid it is built with: fix the rotation, resize,
 * delete the camera original, upload what is pending, clean up the intermediate files. The last
 * picture step is tagged OUTPUT; its KEY_IMAGE_URI is the finished picture the screens store.
 * The chain runs once operation is enqueued.
 */
class PhotoUploadRequest private constructor(val operation: WorkContinuation) {

    class Builder(private val uri: Uri) {
        private var maxSize = 0
        private var compress = false
        private var resize = false
        private var fixRotation = false
        private var deleteOriginal = false

        /** Largest width in pixels the picture is resized to. */
        fun maxSize(maxSize: Int) = apply { this.maxSize = maxSize }

        /** Re-encodes the picture as a JPEG even when it keeps its size. */
        fun compress(compress: Boolean = true) = apply { this.compress = compress }

        fun resize(resize: Boolean = true) = apply { this.resize = resize }

        /** Turns the picture upright by its EXIF orientation, read from the camera original. */
        fun fixRotation(fixRotation: Boolean = true) = apply { this.fixRotation = fixRotation }

        fun deleteOriginal(deleteOriginal: Boolean = true) = apply { this.deleteOriginal = deleteOriginal }

        fun build(context: Context, uid: String): PhotoUploadRequest {
            // Rotation goes first: only the camera original carries the EXIF orientation.
            val pictureSteps = mutableListOf<Pair<Class<out ListenableWorker>, Data.Builder>>()
            if (fixRotation) pictureSteps += RotateWorker::class.java to Data.Builder()
            if (resize || compress) {
                pictureSteps += ResizeWorker::class.java to Data.Builder().apply {
                    if (resize && maxSize > 0) putInt("KEY_IMAGE_MAX_SIZE", maxSize)
                }
            }
            pictureSteps.firstOrNull()?.second?.putString("KEY_IMAGE_URI", uri.toString())
            // The last picture step writes the finished picture under the photo's uid.
            pictureSteps.lastOrNull()?.second?.putString("KEY_IMAGE_NAME", uid)

            val steps = pictureSteps.mapIndexed { i, (worker, input) ->
                OneTimeWorkRequest.Builder(worker).setInputData(input.build())
                    .apply { if (i == pictureSteps.lastIndex) addTag("OUTPUT") }.build()
            }.toMutableList()
            if (deleteOriginal) {
                steps += OneTimeWorkRequest.Builder(DeleteOriginalWorker::class.java)
                    .setInputData(workDataOf("KEY_ORGINAL_URI" to uri.toString())).build()
            }
            steps += OneTimeWorkRequest.from(ImageUploadWorker::class.java)
            steps += OneTimeWorkRequest.from(CleanupWorker::class.java)

            var continuation = WorkManager.getInstance(context)
                .beginUniqueWork(uid, ExistingWorkPolicy.REPLACE, steps.first())
            steps.drop(1).forEach { continuation = continuation.then(it) }
            return PhotoUploadRequest(continuation)
        }
    }
}
