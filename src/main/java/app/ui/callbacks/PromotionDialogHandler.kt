package app.ui.callbacks

import android.view.View
import com.valleno.tradex.ui.NewPromotionDialog

/**
 * Shows the promotion photo in the summary only while the promotion has one.
 */
class PromotionDialogHandler(val dialog: NewPromotionDialog) : (Boolean) -> Unit {
    override fun invoke(hasLocalUri: Boolean) {
        (dialog.binding!!.photoView.parent as View).visibility = if (hasLocalUri) View.VISIBLE else View.GONE
    }
}
