/*
 * Creates a PromotionCommentViewModel from a context, a promotion repository, a customer uid, a
 * mode and a promotion type uid.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.PromotionRepository

class PromotionViewModelFactory2(
        private val context: Context,
        private val promotionRepository: PromotionRepository,
        private val customerUid: String,
        private val mode: Int,
        private val promotionTypeUid: String) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored; a new instance is made on each call and cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PromotionCommentViewModel(context, promotionRepository, customerUid, mode, promotionTypeUid) as T
}
