/*
 * Deletes a promotion's check in a coroutine cancelled along with the view model.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PromotionDetailViewModel.deletePromotionCheckContinuation(promotionId: String) = viewModelScope.launch {
    promotionRepository.deletePromotionCheck(promotionId)
}
