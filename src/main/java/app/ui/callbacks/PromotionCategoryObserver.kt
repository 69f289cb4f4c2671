package app.ui.callbacks

import adapter.SpinnerAdapter
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.ui.PromotionComplianceFragment

internal class PromotionCategoryObserver(
    private val fragment: PromotionComplianceFragment,
    private val categoryAdapter: SpinnerAdapter<ProductCategory>
) : (List<ProductCategory>?) -> Unit {
    override fun invoke(list: List<ProductCategory>?) {
        categoryAdapter.clear()
        if (!list.isNullOrEmpty()) {
            // Only when there is more than one category is a "Todas" entry put first. A single
            // category is shown alone, and a null or empty list leaves the adapter cleared.
            val newList = if (list.size > 1) {
                listOf(ProductCategory("", "", 1, "Todas", false, 2)) + list
            } else {
                list
            }
            categoryAdapter.addAll(newList)
            fragment.binding.productCategoryLevel1Spinner.setText(newList[0].toString(), false)
        }
    }
}
