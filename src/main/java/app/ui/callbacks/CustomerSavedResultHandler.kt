package app.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.valleno.tradex.ui.EditCustomerDialog

/** Passes the "customer saved" result to the previous back stack entry and dismisses the dialog. */
class CustomerSavedResultHandler(
    val dialog: EditCustomerDialog
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val backStackEntry = dialog.findNavController().previousBackStackEntry

            // With no previous entry, the result is dropped but the dialog is still dismissed.
            if (backStackEntry != null) {
                val savedState = backStackEntry.savedStateHandle
                // Written before dismiss, so the previous entry already holds the flag when the
                // dialog closes.
                savedState.set("customer_saved", true)
            }
            dialog.dismiss()
        }
    }
}
