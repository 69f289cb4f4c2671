/*
 * Opens one photo in a full-screen viewer built from the photo view's context. It reads the url
 * from its holder on each call and skips an empty url.
 */
package app.ui.callbacks

import com.facebook.drawee.view.SimpleDraweeView
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

internal class PhotoViewerOpener2(
    private val photoView: SimpleDraweeView,
    private val photoUrl: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        val photoUrl = photoUrl.element
        if (photoUrl.isNotEmpty()) {
            ImageViewer.Builder(photoView.context, listOf(photoUrl)).apply {
                hideStatusBar(false)
                show()
            }
        }
    }
}
