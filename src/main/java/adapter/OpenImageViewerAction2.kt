/*
 * Callable action that, when invoked, reads whatever URI the shared reference holds at that moment
 * and shows it in a full-screen viewer with the status bar left visible.
 */
package adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

class OpenImageViewerAction2(
    val view: SimpleDraweeView,
    val uriRef: Ref.ObjectRef<String>,
) : () -> Unit {
    override fun invoke() {
        // Full-screen viewer for the single photo URI
        val builder = ImageViewer.Builder(view.context, listOf(uriRef.element))
        builder.hideStatusBar(false)
        builder.show()
    }
}
