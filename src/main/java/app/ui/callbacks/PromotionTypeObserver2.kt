/*
 * Applies an observed promotion type to the new-promotion dialog by setting the title and save
 * button texts, storing the type name, and giving the adapter the type before a full refresh. Null
 * is ignored.
 */
package app.ui.callbacks

import com.valleno.tradex.R
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.ui.NewPromotionDialog

class PromotionTypeObserver2(private val dialog: NewPromotionDialog) : (PromotionType?) -> Unit {

    public override fun invoke(promotionType: PromotionType?) {
        if (promotionType != null) {
            // Formatted text is lowercased and then given a leading capital, for example "ADD NEW
            // DISPLAY" becomes "Add new display".
            dialog.binding!!.titleText.setText(dialog.requireContext().getString(R.string.add_new_promotion, promotionType.name).lowercase().replaceFirstChar(Char::uppercase))
            dialog.binding!!.saveButton.setText(dialog.requireContext().getString(R.string.save_promotion, promotionType.name).lowercase().replaceFirstChar(Char::uppercase))
            dialog.promotionTypeName = promotionType.name
            dialog.newPromotionAdapter.promotionType = promotionType
            dialog.newPromotionAdapter.notifyDataSetChanged()
        }
    }
}
