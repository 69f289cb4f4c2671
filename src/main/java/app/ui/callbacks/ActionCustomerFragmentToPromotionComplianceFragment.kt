/*
 * Carries a customer uid and a promotion type uid as navigation directions, pairing a fixed action
 * id with a fresh bundle holding both under matching keys.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class ActionCustomerFragmentToPromotionComplianceFragment(
    val customerUid: String,
    val promotionTypeUid: String
) : NavDirections {
    override val actionId: Int =
        R.id.action_customer_fragment_to_promotion_compliance_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("customerUid", customerUid)
            putString("promotionTypeUid", promotionTypeUid)
        }
}
