package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.PromotionRepository

class PromotionViewModelFactory(
    private val promotionRepository: PromotionRepository,
    private val promotionUid: String,
    private val taskUid: String
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * promotionUid is handed through unchanged. modelClass is ignored, so only ask
     * for NewPromotionViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewPromotionViewModel(
            promotionRepository,
            promotionUid,
            taskUid
        ) as T
    }
}
