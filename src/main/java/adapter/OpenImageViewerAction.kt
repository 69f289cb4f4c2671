/*
 * Opens the Fresco image viewer on the one URL in the shared reference. The URL is read when
 * invoked, not when built, and the status bar stays visible. An empty URL opens nothing.
 */
package adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

internal class OpenImageViewerAction(private val imageView: SimpleDraweeView, private val imageUrl: Ref.ObjectRef<String>) :
    Function0<Unit> {

    override fun invoke() {
        if (imageUrl.element.isNotEmpty()) {
            val builder = ImageViewer.Builder(
                imageView.context,
                listOf(imageUrl.element)
            )
            builder.hideStatusBar(false)
            builder.show()
        }
    }
}
