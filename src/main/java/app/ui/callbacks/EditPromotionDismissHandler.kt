/*
 * Dismisses the edit dialog through dismissEdit when the observed value is true; false does
 * nothing.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.EditPromotionDialog
import kotlin.jvm.internal.Lambda

class EditPromotionDismissHandler(private val dialog: EditPromotionDialog) :
    Lambda<Unit>(1),
    Function1<Boolean, Unit> {

    override fun invoke(dismiss: Boolean) {
        if (dismiss) dialog.dismissEdit()
    }
}
