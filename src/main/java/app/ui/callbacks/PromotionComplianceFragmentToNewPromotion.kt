/*
 * Navigation action from promotion compliance to creating a new promotion. It puts the customer
 * uid and promotion type uid into a Bundle under fixed keys; neither may be null.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class PromotionComplianceFragmentToNewPromotion(
    val customerUid: String,
    val promotionTypeUid: String
) : NavDirections {
    override val actionId: Int = R.id.promotion_compliance_fragment_to_new_promotion

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", customerUid)
            result.putString("promotionTypeUid", promotionTypeUid)
            return result
        }
}
