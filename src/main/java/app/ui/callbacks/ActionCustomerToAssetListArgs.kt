/*
 * Navigation action that carries one customer UID to the asset list destination; arguments builds
 * a fresh Bundle on each read, and equality, hash and toString all rest on customerUid alone.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActionCustomerToAssetListArgs(
    val customerUid: String
) : NavDirections {
    override val actionId: Int = R.id.action_customer_fragment_to_asset_list_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key string has to match the argument name the destination reads back out of the
            // Bundle.
            result.putString("customerUid", this.customerUid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCustomerToAssetListArgs) return false
        if (customerUid != other.customerUid) return false
        return true
    }

    override fun hashCode(): Int {
        return customerUid.hashCode()
    }

    override fun toString(): String {
        return "ActionCustomerFragmentToAssetListFragment(customerUid=$customerUid)"
    }
}
