/*
 * Switches between the daily task list and the customer list from a string. A null or empty value
 * shows the daily task list and hides the customer list, and any other text does the reverse.
 */
package app.ui.callbacks

import android.view.View
import com.valleno.tradex.ui.DailyTaskListFragment

class DailyTaskEmptyStateObserver(
    private val fragment: DailyTaskListFragment
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        fragment.binding.apply {
            dailyTaskList.visibility = when (value.isNullOrEmpty()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            customerList.visibility = when (value.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
    }
}
