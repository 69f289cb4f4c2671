/*
 * Serves promotion data for one customer and promotion type. The form template, states, type and
 * level-1 categories are fetched once at construction. Brands and promotions are queried again as
 * filters change. page, brandQuery, searchQuery and isActiveOnly are the inputs; CombinedLiveData
 * joins them and switchMap moves to a new repository query whenever one changes.
 */
package app.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.data.repository.FormTemplateRepository
import com.valleno.tradex.data.repository.ProductCategoryRepository
import com.valleno.tradex.data.repository.PromotionRepository
import com.valleno.tradex.data.repository.TrackingRepository
import app.util2.CombinedLiveData

/**
 * View model to manage the state of the promotion detail
 * and the product categories of a specific type of promotion
 */
class PromotionDetailViewModel(
        formTemplateRepository: FormTemplateRepository,
        val promotionRepository: PromotionRepository,
        productCategoryRepository: ProductCategoryRepository,
        trackingRepository: TrackingRepository,
        private val customerUid: String,
        private val promotionTypeUid: String
) : ViewModel() {
    var isReady = true
    val formTemplate = formTemplateRepository.getFormTemplate(promotionTypeUid)
    val location = trackingRepository.getCurrentLocation()
    val promotionStates = promotionRepository.getPromotionStates(
            customerUid, promotionTypeUid)
    val promotionType = promotionRepository.getPromotionType(promotionTypeUid)
    val productCategories = promotionRepository.getProductCategoriesLevel1(
            customerUid, promotionTypeUid)

    val page = MutableLiveData(1)
    val canImplement = MediatorLiveData<Boolean>().apply {
        addSource(page, Observer {
            // The page value is compared directly with PromotionStatus ids, so canImplement is
            // true only when page equals the to-implement or finished id.
            value = listOf(PromotionStatus.TO_IMPLEMENT.id, PromotionStatus.FINISHED.id).contains(it)
        })
    }
    //Brands
    val brandQuery = MutableLiveData("")
    val searchQuery = MutableLiveData("")
    val isActiveOnly = MutableLiveData(true)
    /**
     * Each brandQuery emission replaces the brand source with a query filtered by the new text.
     */
    val brands = brandQuery.switchMap { promotionRepository.getBrands(customerUid, promotionTypeUid, it) }
    val promotions = CombinedLiveData(page, brandQuery, searchQuery, isActiveOnly).switchMap {
        // first to fourth follow the order passed to CombinedLiveData: page, brand, search text
        // and active flag. The !! requires page to stay non-null.
        promotionRepository.getPromotions(customerUid, promotionTypeUid, it.first!!, it.second, it.third, it.fourth)
    }

}
