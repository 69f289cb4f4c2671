/*
 * Builds ProductFormApplicationViewModel instances from values fixed when the factory is created.
 * The uids for customer, form application and inventory form may be null and are passed through as
 * they are.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.ProductFormApplicationRepository

class ProductFormApplicationViewModelFactory(
    private val productFormApplicationRepository: ProductFormApplicationRepository,
    private val formTemplateUid: String,
    private val productUid: String,
    private val customerUid: String?,
    private val formApplicationUid: String?,
    private val inventoryFormUid: String?
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always casts a new ProductFormApplicationViewModel to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductFormApplicationViewModel(
            productFormApplicationRepository, formTemplateUid, productUid, customerUid, formApplicationUid, inventoryFormUid
        ) as T
    }
}
