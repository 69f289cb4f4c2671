package app.ui.callbacks

import com.valleno.tradex.data.entity.view.ProductBrandView
import com.valleno.tradex.ui.NewPromotionDialog

/** Updates the promotion list adapter with the latest data and notifies it of changes. */
class PromotionListUpdater(
    val dialog: NewPromotionDialog
) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        val adapter = dialog.newPromotionAdapter
        // Null or empty lists are ignored, so the adapter keeps its previous brands.
        if (!list.isNullOrEmpty()) {
            adapter.productBrands = list as List<ProductBrandView>
            adapter.notifyDataSetChanged()
        }
    }
}
