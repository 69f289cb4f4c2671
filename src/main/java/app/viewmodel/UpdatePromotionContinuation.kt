/*
 * Updates a promotion through the repository in viewModelScope and publishes the returned result
 * in promotionResult.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.valleno.tradex.data.entity.Promotion
import kotlinx.coroutines.launch

fun EditPromotionViewModel.updatePromotionContinuation(promotion: Promotion) = viewModelScope.launch {
    val result = promotionRepository.updateNewPromotion(promotion)
    promotionResult.value = result
}
