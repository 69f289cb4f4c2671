/*
 * Hands each non-empty list of promotion locations to the new-promotion dialog's adapter and
 * refreshes all rows, while a null or empty list leaves the current locations in place.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.PromotionLocation as Location
import com.valleno.tradex.ui.NewPromotionDialog

class NewPromotionItemsObserver(private val dialog: NewPromotionDialog) : (List<Location>?) -> Unit {

    public override fun invoke(locations: List<Location>?) {
        val newPromotionAdapter = dialog.newPromotionAdapter
        if (locations != null && locations.isNotEmpty()) {
            newPromotionAdapter.locations = locations
            newPromotionAdapter.notifyDataSetChanged()
        }
    }
}
