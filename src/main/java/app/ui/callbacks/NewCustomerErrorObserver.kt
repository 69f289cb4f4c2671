/*
 * Shows each non-null error message in a long snackbar, then clears errorMessage so the same text
 * is not shown again.
 */
package app.ui.callbacks

import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.ui.NewCustomerDialog

class NewCustomerErrorObserver(
    private val dialog: NewCustomerDialog
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let { text ->
            dialog.binding!!.apply {
                Snackbar.make(root, text, Snackbar.LENGTH_LONG).show()
            }
            dialog.newCustomerViewModel.errorMessage.value = null
        }
    }
}
