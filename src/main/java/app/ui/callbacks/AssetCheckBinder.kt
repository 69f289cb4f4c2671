/*
 * Binds an observed asset into the asset-check dialog. It shows the asset's photo or a tinted
 * placeholder, makes the photo open a full-screen viewer on tap, and shows or hides the
 * last-checked date line. A null asset leaves the dialog untouched. The dialog's assetBinding must
 * already be set when this runs, since it is dereferenced with !!.
 */
package app.ui.callbacks

import adapter.setOnClickDebounced
import android.net.Uri
import android.util.TypedValue
import android.view.View
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.AssetView
import com.valleno.tradex.ui.AssetCheckDialog
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

internal class AssetCheckBinder(
    private val dialog: AssetCheckDialog
) : (AssetView?) -> Unit {
    override fun invoke(view: AssetView?) {
        view?.let { assetView ->
            dialog.assetBinding!!.apply {
                setAssetView(assetView)
                val photoView = photoAsset
                // Stays empty when there is no photo, and the viewer opener treats an empty url as
                // nothing to show.
                var photoUrl = ""
                if (assetView.asset.localUri.isNullOrEmpty()
                    && assetView.assetPhotoUrl.isNullOrEmpty()
                ) {
                    val drawable = dialog.assetBinding!!.root.resources.getDrawable(
                        R.drawable.ic_image_not_supported,
                        null
                    )
                    // Resolves the theme's colorOnSurface so the placeholder icon takes the
                    // current theme's color.
                    val value = TypedValue()
                    dialog.assetBinding!!.root.context.theme.resolveAttribute(
                        R.attr.colorOnSurface,
                        value,
                        true
                    )
                    drawable.setTint(value.data)
                    photoView.hierarchy.setPlaceholderImage(drawable)
                } else {
                    // A local uri takes priority over the remote photo url when both are set.
                    if (!assetView.asset.localUri.isNullOrEmpty()) {
                        photoView.setImageURI(assetView.asset.localUri)
                        photoUrl = assetView.asset.localUri!!
                    } else {
                        val uri: Uri = Uri.parse(assetView.assetPhotoUrl)
                        photoView.setImageURI(uri)
                        photoUrl = assetView.assetPhotoUrl!!
                    }
                }

                // The url is wrapped in a holder that the opener reads on each tap, so a tap with
                // no photo does nothing.
                photoView.setOnClickDebounced(
                    PhotoViewerOpener2(
                        photoView,
                        Ref.ObjectRef<String>().apply { element = photoUrl }
                    )
                )

                val currentTime = assetView.asset.lastCheckedTime
                lastCheckedDate.apply {
                    if (currentTime != null) {
                        visibility = View.VISIBLE
                        // Formats as day, the literal "de", abbreviated month and four-digit year,
                        // using the device's default locale.
                        text = "Última revisión ${
                            SimpleDateFormat(
                                "dd 'de' MMM yyyy"
                            ).format(assetView.asset.lastCheckedTime)
                        }"
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
