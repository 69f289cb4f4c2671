/*
 * Navigation action from the daily task list to a customer screen, carrying a customer uid, a
 * title and an optional daily task uid. The arguments getter builds a new Bundle on each read, and
 * the destination must read it back under the same keys.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class DailyTaskListToCustomerDirections(
    val customerUid: String,
    val title: String,
    val dailyTaskUid: String?
) : NavDirections {
    override val actionId: Int = R.id.action_daily_task_list_fragment_to_customer_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", customerUid)
            result.putString("title", title)
            // A null dailyTaskUid is still stored under its key, so the destination sees the key
            // present with a null value.
            result.putString("dailyTaskUid", dailyTaskUid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyTaskListToCustomerDirections) return false
        if (customerUid != other.customerUid) return false
        if (title != other.title) return false
        if (dailyTaskUid != other.dailyTaskUid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customerUid.hashCode()
        result = result * 31 + title.hashCode()
        // A null dailyTaskUid adds 0, so ("c", "t", null) hashes to (hash(c)*31 + hash(t))*31.
        result = result * 31 + (dailyTaskUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDailyTaskListFragmentToCustomerFragment(customerUid=$customerUid, title=$title, dailyTaskUid=$dailyTaskUid)"
    }
}
