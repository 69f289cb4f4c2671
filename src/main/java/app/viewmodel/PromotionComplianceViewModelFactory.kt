/*
 * Supplies ViewModelProvider with a PromotionDetailViewModel built from four repositories plus a
 * customer id and a promotion id. Both ids are nullable in the constructor but forced non-null in
 * create. A null id therefore throws NullPointerException only when the model is first created,
 * not when the factory is built.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.FormTemplateRepository
import com.valleno.tradex.data.repository.ProductCategoryRepository
import com.valleno.tradex.data.repository.PromotionRepository
import com.valleno.tradex.data.repository.TrackingRepository

class PromotionComplianceViewModelFactory (
    private val formTemplateRepository: FormTemplateRepository,
    private val promotionRepository: PromotionRepository,
    private val productCategoryRepository: ProductCategoryRepository,
    private val trackingRepository: TrackingRepository,
    private val customerId: String?,
    private val promotionId: String?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Always builds a PromotionDetailViewModel whatever modelClass is, so the unchecked cast
     * holds only when that type is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // customerId becomes customerUid and promotionId becomes promotionTypeUid; the named
        // arguments keep these same-typed strings from being swapped.
        return PromotionDetailViewModel(
            formTemplateRepository = formTemplateRepository,
            promotionRepository = promotionRepository,
            productCategoryRepository = productCategoryRepository,
            trackingRepository = trackingRepository,
            customerUid = customerId!!,
            promotionTypeUid = promotionId!!
        ) as T
    }
}
