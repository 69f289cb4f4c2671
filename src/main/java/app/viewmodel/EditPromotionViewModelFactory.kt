/*
 * Builds the EditPromotionViewModel for one promotion uid with the given repository; create
 * ignores modelClass, so a request for another type fails at the caller's cast.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.PromotionRepository

class EditPromotionViewModelFactory(
    private val promotionRepository: PromotionRepository,
    private val promotionUid: String
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EditPromotionViewModel(promotionRepository, promotionUid) as T
}
