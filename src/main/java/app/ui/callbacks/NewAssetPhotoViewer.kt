/*
 * Opens the new-asset photo in a full-screen viewer over the dialog. It reads the url from a
 * shared holder at call time and does nothing when it is null or empty.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.NewAssetDialog
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

internal class NewAssetPhotoViewer(
    private val photoUrl: Ref.ObjectRef<String?>,
    private val dialog: NewAssetDialog
) : () -> Unit {
    override fun invoke() {
        if (!photoUrl.element.isNullOrEmpty()) {
            ImageViewer.Builder(dialog.context, listOf(photoUrl.element)).apply {
                hideStatusBar(false)
                show()
            }
        }
    }
}
