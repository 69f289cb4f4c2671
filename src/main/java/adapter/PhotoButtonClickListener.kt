package adapter

import android.view.View

/**
 * A tap on the asset photo: the adapter's onUpdate takes the photo, or shows the one taken.
 */
internal class PhotoButtonClickListener(
    private val adapter: AssetChecklistAdapter,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onUpdate.invoke()
    }
}
