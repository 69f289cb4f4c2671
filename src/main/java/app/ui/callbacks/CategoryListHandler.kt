package app.ui.callbacks

import adapter.SpinnerAdapter
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.ui.PromotionComplianceFragment

/**
 * Fills the brand dropdown of the compliance screen, the same way PromotionCategoryObserver fills
 * the category dropdown: more than one brand gets a "Todas" entry, and the first entry is shown.
 */
internal class CategoryListHandler(
    private val fragment: PromotionComplianceFragment,
    private val brandAdapter: SpinnerAdapter<ProductCategory>
) : (List<ProductCategory>?) -> Unit {
    override fun invoke(list: List<ProductCategory>?) {
        brandAdapter.clear()
        if (!list.isNullOrEmpty()) {
            val newList = if (list.size > 1) {
                listOf(ProductCategory("", "", 2, "Todas", false, 2)) + list
            } else {
                list
            }
            brandAdapter.addAll(newList)
            fragment.binding.productCategoryBrandSpinner.setText(newList[0].toString(), false)
        }
    }
}
