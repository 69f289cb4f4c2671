/*
 * Describes one navigation action from the customer list to the new-asset dialog, carrying a
 * single customer UID. The navigation controller reads actionId and arguments, while equality,
 * hashing and toString depend only on customerUid.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActionCustomerListToNewAssetDialogArgs(val customerUid: String) : NavDirections {
    public override val actionId: Int get() {
        return R.id.action_customer_list_fragment_to_new_asset_dialog
    }

    /**
     * Builds a fresh Bundle on each read and stores the UID under the key "customerUid", which the
     * receiving screen must read with the same key.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("customerUid", this.customerUid)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionCustomerListToNewAssetDialogArgs) {
            return false
        }
        if (customerUid != other.customerUid) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return customerUid.hashCode()
    }

    public override fun toString(): String {
        return "ActionCustomerListFragmentToNewAssetDialog(customerUid=" + customerUid + ")"
    }
}
