/*
 * Observer that applies a promotion type to the compliance screen: it sets the instructions text
 * when there is any and sets the new promotion button's visibility. A null type changes neither.
 */
package app.ui.callbacks

import android.view.View
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.ui.PromotionComplianceFragment

class PromotionTypeObserver(val fragment: PromotionComplianceFragment) :
    Function1<PromotionType?, Unit> {
    override fun invoke(promotionType: PromotionType?) {
        promotionType?.apply {
            if (promotionType.instructions != null)
                fragment.binding.instructions.text = promotionType.instructions
            // Only an explicit true shows the button; false or null hides it.
            if (promotionType.mobileCanRegister == true)
                fragment.binding.newPromotionButton.visibility = View.VISIBLE
            else
                fragment.binding.newPromotionButton.visibility = View.GONE
        }
    }
}
