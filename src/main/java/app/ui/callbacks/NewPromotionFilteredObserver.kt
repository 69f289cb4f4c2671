/*
 * Replaces the new-promotion adapter's product categories with each non-empty filtered list and
 * redraws every row, while null or empty results keep the previous categories displayed.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.ui.NewPromotionDialog

class NewPromotionFilteredObserver(private val dialog: NewPromotionDialog) : (List<ProductCategory>?) -> Unit {

    public override fun invoke(filteredCategories: List<ProductCategory>?) {
        val newPromotionAdapter = dialog.newPromotionAdapter
        if (filteredCategories != null && filteredCategories.isNotEmpty()) {
            newPromotionAdapter.productCategories = filteredCategories
            newPromotionAdapter.notifyDataSetChanged()
        }
    }
}
