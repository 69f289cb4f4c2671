package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valleno.tradex.data.entity.view.PromotionView
import com.valleno.tradex.data.repository.PromotionRepository
import org.threeten.bp.OffsetDateTime

/**
 * The promotion being edited: its end date, regular price and description, and whether the save
 * went through.
 */
class EditPromotionViewModel(
    val promotionRepository: PromotionRepository,
    promotionUid: String
) : ViewModel() {
    val promotionView: LiveData<PromotionView> = promotionRepository.getPromotionViewByUid(promotionUid)

    /** Seeded from the promotion when it loads, then changed by the date picker. */
    val endDate = MutableLiveData<OffsetDateTime?>()

    // Two-way bound to the form's text fields.
    var regularPrice: String? = null
    var description: String? = null
    var productName: String? = null

    /** The repository's answer to the update; true closes the dialog. */
    val promotionResult = MutableLiveData<Boolean>()
}
