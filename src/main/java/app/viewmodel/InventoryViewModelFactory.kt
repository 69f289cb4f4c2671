/*
 * Builds a FormApplicationViewModel for one customer and form template, passing in the five
 * repositories and identifiers this factory was constructed with. It is the only way these
 * constructor arguments reach the ViewModel, because the no-argument NewInstanceFactory cannot
 * supply them.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.CompanyRepository
import com.valleno.tradex.data.repository.FormApplicationRepository
import com.valleno.tradex.data.repository.InventoryFormTemplateRepository
import com.valleno.tradex.data.repository.ProductCategoryRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository

class InventoryViewModelFactory(
    private val inventoryFormTemplateRepository: InventoryFormTemplateRepository,
    private val companyRepository: CompanyRepository,
    private val productCategoryRepository: ProductCategoryRepository,
    private val productFormApplicationRepository: ProductFormApplicationRepository,
    private val formApplicationRepository: FormApplicationRepository,
    private val customerUid:String,
    private val formTemplateUid:String,
    private val formApplicationUid:String?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and the result is cast to T unchecked, so callers must request
     * FormApplicationViewModel; a mismatch is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call creates a new instance. formApplicationUid may be null and is passed on
        // unchanged.
        return FormApplicationViewModel(
            inventoryFormTemplateRepository = inventoryFormTemplateRepository,
            companyRepository = companyRepository,
            productCategoryRepository = productCategoryRepository,
            productFormApplicationRepository = productFormApplicationRepository,
            formApplicationRepository = formApplicationRepository,
            customerUid = customerUid,
            formTemplateUid = formTemplateUid,
            formApplicationUid = formApplicationUid
        ) as T
    }
}
