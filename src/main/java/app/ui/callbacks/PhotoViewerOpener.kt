/*
 * Opens a full-screen viewer for the promotion photo, reading the URI through a shared reference
 * when clicked.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.NewPromotionDialog
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

/** Opens the full-screen photo viewer when the promotion photo is clicked. */
class PhotoViewerOpener(
    val photoUri: Ref.ObjectRef<String?>,
    val dialog: NewPromotionDialog
) : () -> Unit {
    override fun invoke() {
        // A null or empty URI makes the click do nothing.
        if (!photoUri.element.isNullOrEmpty()) {
            ImageViewer.Builder(
                dialog.context,
                listOf(photoUri.element)
            ).apply {
                hideStatusBar(false)
            }.show()
        }
    }
}
