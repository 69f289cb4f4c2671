/*
 * Drives a form application screen for one form template and customer. Three filter inputs
 * (category uid, product name, product code) feed switchMap chains, so each new filter value
 * re-runs the matching repository query. The form application is either looked up by its uid or,
 * when no uid is given, found by customer, template and state. Its product count then follows that
 * application. The template and its companies are loaded once, at construction.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util2.LiveDataPair
import com.valleno.tradex.data.entity.Company
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.repository.CompanyRepository
import com.valleno.tradex.data.repository.FormApplicationRepository
import com.valleno.tradex.data.repository.InventoryFormTemplateRepository
import com.valleno.tradex.data.repository.ProductCategoryRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import kotlinx.coroutines.cancel

class FormApplicationViewModel(
    inventoryFormTemplateRepository: InventoryFormTemplateRepository,
    companyRepository: CompanyRepository,
    productCategoryRepository: ProductCategoryRepository,
    productFormApplicationRepository: ProductFormApplicationRepository,
    formApplicationRepository: FormApplicationRepository,
    customerUid: String,
    val formTemplateUid: String,
    val formApplicationUid: String?
): ViewModel() {
    /**
     * These start as "" instead of null so that the !! and isNullOrEmpty checks below see a value
     * before the user types anything.
     */
    val categoryUid = MutableLiveData<String>().apply { value = "" }
    val productName = MutableLiveData<String>().apply { value = "" }
    val productCode = MutableLiveData<String>().apply { value = "" }

    /**
     * Each new categoryUid swaps in a fresh category query for this template; setting categoryUid
     * to null would make the !! throw.
     */
    val productCategories = categoryUid.switchMap { s ->
        productCategoryRepository.getProductCategoriesByFormTemplate(formTemplateUid, s!!)
    }


    /**
     * Re-queries products whenever either the name or the code changes.
     */
    val products = LiveDataPair(productName, productCode).switchMap { m ->
        val name = m!!.first
        val code = m.second
        // With name "" there is an empty LiveData that never emits. With name "milk" and code ""
        // the search uses the name only. With name "milk" and code "12" it uses both.
        when {
            name.isNullOrEmpty() -> MutableLiveData<List<Product>>()
            code.isNullOrEmpty() -> inventoryFormTemplateRepository.getProductsByFormTemplate(
                formTemplateUid,
                name
            )
            else -> inventoryFormTemplateRepository.getProductsByFormTemplate(
                formTemplateUid,
                name,
                code
            )
        }
    }

    val formTemplate = inventoryFormTemplateRepository.getFormTemplate(formTemplateUid)

    /**
     * A null or empty formApplicationUid means "find the customer's application for this template
     * in state 1"; otherwise the given uid is used directly.
     */
    val formApplication: LiveData<FormApplication?> =
        if (formApplicationUid.isNullOrEmpty()) {
            formApplicationRepository.getFormApplicationByCustomerAndState(
                customerUid,
                formTemplateUid,
                1
            )
        } else {
            formApplicationRepository.getFormApplicationIfUidExists(formApplicationUid)
        }

    /**
     * While formApplication is null the lambda yields null, so switchMap has no source and
     * productCount emits nothing.
     */
    val productCount = formApplication.switchMap {
        it?.let { formApllication ->
            productFormApplicationRepository.getCountByFormApplicationUid(formApllication.uid)
        }
    }

    val companies: LiveData<List<Company>> = companyRepository.getCompanies(formTemplateUid)

    /**
     * Cancels any coroutines launched in viewModelScope when the view model is cleared.
     */
    override fun onCleared() {
        viewModelScope.cancel()
    }

}
