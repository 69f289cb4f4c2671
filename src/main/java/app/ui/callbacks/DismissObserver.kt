/*
 * Closes the given promotion comment dialog whenever it is called with true, and ignores false.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.PromotionCommentDialog

class DismissObserver(private val dialog: PromotionCommentDialog) : (Boolean) -> Unit {

    public override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            dialog.dismiss()
        }
    }
}
