package handlers

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.ui.PromotionCommentDialog
import com.valleno.tradex.ui.TaskCommentDialog
import java.io.File
import java.io.IOException
import util.UidGenerator

/**
 * The take-photo button of a comment dialog: kind 1 for a PromotionCommentDialog (request code 103),
 * 2 for a TaskCommentDialog (request code 102). The camera writes to a new file under
 * Pictures/answers/photos/original/, whose content URI the dialog's view model keeps until
 * onActivityResult. Without a camera app, or when the file can't be made, the tap does nothing.
 */
class ClickHandler(private val kind: Int, private val dialog: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = dialog.activity ?: return
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity.packageManager) == null) return
        val photoFile = try {
            val dirName = android.os.Environment.DIRECTORY_PICTURES + "/answers/photos/original/"
            val storageDir = activity.getExternalFilesDir(dirName)?.takeIf { it.exists() }
                ?: File(dirName).apply { mkdirs() }
            File.createTempFile(UidGenerator.generate(), ".jpg", storageDir)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        val photoUri = FileProvider.getUriForFile(activity, "com.valleno.tradex.provider", photoFile)
        val requestCode = if (kind == 1) {
            (dialog as PromotionCommentDialog).promotionCommentViewModel.photoUri.value = photoUri
            103
        } else {
            (dialog as TaskCommentDialog).taskCommentViewModel.photoUri.value = photoUri
            102
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        @Suppress("DEPRECATION")
        dialog.startActivityForResult(takePictureIntent, requestCode)
    }
}
