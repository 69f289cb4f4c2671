/*
 * Observer that sets the question adapter's assetLocations from a non-empty list and redraws all
 * rows; null or empty lists leave the current locations in place.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.AssetLocation
import com.valleno.tradex.ui.NewAssetDialog

class NewAssetQuestionsObserver(private val dialog: NewAssetDialog) : Function1<List<Any>?, Unit> {
    override fun invoke(categories: List<Any>?) {
        with(dialog.newAssetQuestionsAdapter) {
            if (!categories.isNullOrEmpty()) {
                assetLocations = categories as List<AssetLocation>
                notifyDataSetChanged()
            }
        }
    }
}
