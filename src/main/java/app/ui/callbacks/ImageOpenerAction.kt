/*
 * Opens a full-screen image viewer over the asset check dialog for the URL held in the shared
 * reference. Nothing happens when that URL is null or empty, and the status bar stays visible.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.AssetCheckDialog
import com.stfalcon.frescoimageviewer.ImageViewer
import kotlin.jvm.internal.Ref

class ImageOpenerAction(val urlRef: Ref.ObjectRef<String?>, val dialog: AssetCheckDialog) :
    () -> Unit {
    override fun invoke() {
        val firstImage = urlRef.element
        if (!firstImage.isNullOrEmpty()) {
            ImageViewer.Builder(
                dialog.requireContext(),
                listOf(urlRef.element)
            ).apply {
                hideStatusBar(false)

                show()
            }
        }
    }
}
