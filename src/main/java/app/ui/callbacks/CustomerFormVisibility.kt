package app.ui.callbacks

import android.view.View
import com.valleno.tradex.ui.EditCustomerDialog

/** Shows the progress indicator while [loading] is true and hides it otherwise. */
class CustomerFormVisibility(val dialog: EditCustomerDialog) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // GONE frees the indicator's layout space. The binding must be non-null here.
        dialog.binding!!.spinner.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
