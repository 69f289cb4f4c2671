/*
 * Navigation action to the customer edit dialog carrying a customer UID, an optional sales
 * territory UID and a location-spinner flag. arguments packs all three into a new Bundle on each
 * read, and equals, hashCode and toString cover the same three values.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActionCustomerToEditCustomerArgs(
    val customerUid: String,
    val salesTerritoryUid: String?
) : NavDirections {
    /**
     * Not a constructor parameter, so it is false in every instance and is always sent as false.
     */
    val showLocationSpinner: Boolean = false

    override val actionId: Int = R.id.action_customer_fragment_to_edit_customer_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", this.customerUid)
            result.putString("salesTerritoryUid", this.salesTerritoryUid)
            result.putBoolean("showLocationSpinner", this.showLocationSpinner)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCustomerToEditCustomerArgs) return false
        if (customerUid != other.customerUid) return false
        if (salesTerritoryUid != other.salesTerritoryUid) return false
        if (showLocationSpinner != other.showLocationSpinner) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customerUid.hashCode()
        // A null territory adds 0 and the flag adds 1 or 0, so two instances with equal fields
        // always hash alike.
        result = 31 * result + (salesTerritoryUid?.hashCode() ?: 0)
        result = 31 * result + (if (showLocationSpinner) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionCustomerFragmentToEditCustomerDialog(customerUid=$customerUid, salesTerritoryUid=$salesTerritoryUid, showLocationSpinner=$showLocationSpinner)"
    }
}
