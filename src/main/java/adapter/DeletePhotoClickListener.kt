package adapter

import android.view.View

/**
 * A tap on the asset photo's delete button: the adapter's onRemovePhoto drops the photo.
 */
internal class DeletePhotoClickListener(
    private val adapter: AssetChecklistAdapter,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onRemovePhoto.invoke()
    }
}
