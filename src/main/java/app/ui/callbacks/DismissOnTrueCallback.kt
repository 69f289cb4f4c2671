/*
 * Dismisses the comment dialog when invoked with true and leaves it open on false; null makes the
 * !! throw.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.TaskCommentDialog

class DismissOnTrueCallback(
    val dialog: TaskCommentDialog
) : (Boolean?) -> Unit {
    override fun invoke(dismissSignal: Boolean?) {
        if (dismissSignal!!) {
            dialog.dismiss()
        }
    }
}
