/*
 * Refills the product category spinner from an observed list and posts the first category's uid to
 * the fragment's view model, or null when the list is empty.
 */
package app.ui.callbacks

import android.widget.ArrayAdapter
import app.databinding.ProductSearchBinding
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.ui.InventoryFormTemplateFragment

/** Replaces the product category spinner's adapter contents and selects the first category. */
class ProductCategoryDropdownUpdater(
    val categoryAdapter: ArrayAdapter<ProductCategory>,
    val categoryBinding: ProductSearchBinding,
    val fragment: InventoryFormTemplateFragment
) : (List<ProductCategory>?) -> Unit {
    override fun invoke(list: List<ProductCategory>?) {
        categoryAdapter.clear()
        // A null list clears the adapter and posts nothing, while an empty list posts null.
        list?.let {
            categoryAdapter.addAll(it)
            if (it.isNotEmpty()) {
                categoryBinding.categorySpinner.setText(it[0].name, false)
                val categoryId = it[0].uid
                fragment.inventoryFormTemplateViewModel.productName.postValue(categoryId)
            } else {
                fragment.inventoryFormTemplateViewModel.productName.postValue(null)
            }
        }
    }
}
