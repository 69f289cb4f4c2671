/*
 * Opens a full-screen viewer for the URL held in the shared reference, using the drawee view's
 * context. The URL is not checked for null or empty first, and the status bar stays visible.
 */
package app.ui.callbacks

import com.facebook.drawee.view.SimpleDraweeView
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

class ImageViewerLauncher(val view: SimpleDraweeView, val urlRef: Ref.ObjectRef<String?>) : () -> Unit {
    override fun invoke() {
        ImageViewer.Builder(
            view.context,
            listOf(urlRef.element)
        ).apply {
            hideStatusBar(false)

            show()
        }
    }
}
