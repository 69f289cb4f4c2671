/*
 * Navigation action from promotion compliance to the promotion comment dialog. It passes the
 * promotion uid, its integer state id and an optional comment uid under fixed Bundle keys.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class PromotionComplianceFragmentToPromotionCommentDialog(
    val promotionUid: String,
    val promotionStateId: Int,
    val promotionCommentUid: String?
) : NavDirections {
    override val actionId: Int = R.id.promotion_compliance_fragment_to_promotion_comment_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("promotionUid", promotionUid)
            // The state id is stored as an int, so the destination must read it with an int
            // getter.
            result.putInt("promotionStateId", promotionStateId)
            // A null comment uid is stored under its key as a null value.
            result.putString("promotionCommentUid", promotionCommentUid)
            return result
        }
}
