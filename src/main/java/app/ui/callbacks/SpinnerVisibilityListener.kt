/*
 * Shows the new-customer dialog's progress indicator when the observed value is true, and sets it
 * to GONE otherwise so it takes no layout space.
 */
package app.ui.callbacks

import android.view.View
import com.valleno.tradex.ui.NewCustomerDialog

class SpinnerVisibilityListener(val dialog: NewCustomerDialog) : (Any?) -> Unit {
    override operator fun invoke(showSpinner: Any?) {
        dialog.binding!!.progressIndicator.visibility = if (showSpinner as Boolean) View.VISIBLE else View.GONE
    }
}
