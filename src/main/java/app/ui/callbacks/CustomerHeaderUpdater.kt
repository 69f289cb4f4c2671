package app.ui.callbacks

import androidx.appcompat.app.AppCompatActivity
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.ui.CustomerFragment

/** Updates the top bar title with the customer's name and toggles the edit menu item's visibility. */
class CustomerHeaderUpdater(
    val fragment: CustomerFragment
) : (Customer?) -> Unit {
    override fun invoke(customer: Customer?) {
        // A null customer leaves the title and the menu untouched.
        if (customer != null) {
            (fragment.activity as AppCompatActivity).supportActionBar?.title = customer.name
            // Edit is hidden for marketing-served customers. The call is skipped while the menu
            // item is null.
            fragment.editMenuItem?.setVisible(!customer.isServedByMarketing)
        }
    }
}
