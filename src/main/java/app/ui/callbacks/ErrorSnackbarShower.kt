package app.ui.callbacks

import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.ui.EditCustomerDialog

/** Shows the given message in a snackbar and then clears it in the view model. */
class ErrorSnackbarShower(
    val dialog: EditCustomerDialog
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (message != null) {
            Snackbar.make(dialog.binding!!.root, message, Snackbar.LENGTH_LONG).show()
            // Reset to null so that a re-delivered value does not show the same message twice.
            dialog.customerViewModel.code.value = null
        }
    }
}
