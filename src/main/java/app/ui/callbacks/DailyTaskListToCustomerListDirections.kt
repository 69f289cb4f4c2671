/*
 * Navigation action from the daily task list to a customer list, carrying a sales territory uid, a
 * title and a daily task uid. All three are required and non-null. Each read of arguments builds a
 * new Bundle under fixed keys that the destination reads back by name.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class DailyTaskListToCustomerListDirections(
    val salesTerritoryUid: String,
    val title: String,
    val dailyTaskUid: String
) : NavDirections {
    override val actionId: Int = R.id.action_daily_task_list_fragment_to_customer_list_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("salesTerritoryUid", salesTerritoryUid)
            result.putString("title", title)
            result.putString("dailyTaskUid", dailyTaskUid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyTaskListToCustomerListDirections) return false
        if (salesTerritoryUid != other.salesTerritoryUid) return false
        if (title != other.title) return false
        if (dailyTaskUid != other.dailyTaskUid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = salesTerritoryUid.hashCode()
        result = result * 31 + title.hashCode()
        // With no nullable values there is no null guard: the hash is (hash(s)*31 + hash(t))*31 +
        // hash(d) over the three strings.
        result = result * 31 + dailyTaskUid.hashCode()
        return result
    }

    override fun toString(): String {
        // The label names the navigation action rather than this class.
        return "ActionDailyTaskListFragmentToCustomerListFragment(salesTerritoryUid=$salesTerritoryUid, title=$title, dailyTaskUid=$dailyTaskUid)"
    }
}
