package app.ui.callbacks

import com.valleno.tradex.ui.NewPromotionDialog

/** Dismisses the promotion dialog when [value] becomes `true`. */
class DialogDismissOnTrue(val dialog: NewPromotionDialog) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // False is ignored, so it never reopens the dialog.
        if (value) {
            dialog.dismiss()
        }
    }
}
