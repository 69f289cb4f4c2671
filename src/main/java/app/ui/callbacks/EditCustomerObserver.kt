/*
 * Fills the edit-customer dialog's address, name and owner name fields from an observed customer,
 * and leaves them untouched when the customer is null.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.ui.EditCustomerDialog

class EditCustomerObserver(private val dialog: EditCustomerDialog) : (Customer?) -> Unit {

    public override fun invoke(customer: Customer?) {
        if (customer != null) {
            // A field is written only if its layout holds an EditText, and the dialog's binding
            // must be non-null here or the !! throws.
            if (dialog.binding!!.addressLayout.editText != null) {
                dialog.binding!!.addressLayout.editText!!.setText(customer.address)
            }
            if (dialog.binding!!.nameLayout.editText != null) {
                dialog.binding!!.nameLayout.editText!!.setText(customer.name)
            }
            if (dialog.binding!!.ownerNameLayout.editText != null) {
                dialog.binding!!.ownerNameLayout.editText!!.setText(customer.ownerName)
            }
        }
    }
}
