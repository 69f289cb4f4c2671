/*
 * Navigation directions for editing a promotion. It holds the promotion's uid and passes it under
 * the "promotionUid" bundle key with a fixed action id.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class PromotionComplianceFragmentToEditPromotion(
    val promotionUid: String
) : NavDirections {
    override val actionId: Int =
        R.id.promotion_compliance_fragment_to_edit_promotion

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("promotionUid", promotionUid)
        }
}
