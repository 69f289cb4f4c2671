/*
 * Navigation action from the customer list to the customer screen. It puts the customer uid, title
 * and daily task uid into a Bundle under fixed keys.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class ActionCustomerListFragmentToCustomerFragment(
    val customerUid: String,
    val title: String,
    val dailyTaskUid: String?
) : NavDirections {
    override val actionId: Int = R.id.action_customer_list_fragment_to_customer_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", customerUid)
            result.putString("title", title)
            // A null daily task uid is still stored under its key, so the destination sees the key
            // with a null value.
            result.putString("dailyTaskUid", dailyTaskUid)
            return result
        }
}
