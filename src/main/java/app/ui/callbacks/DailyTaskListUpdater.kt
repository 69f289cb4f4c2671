/*
 * Hands an observed list of daily task views to the fragment's daily task adapter through
 * submitList.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.view.DailyTaskView
import com.valleno.tradex.ui.DailyTaskListFragment

class DailyTaskListUpdater(val fragment: DailyTaskListFragment) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        fragment.dailyTaskAdapter.submitList(list as List<DailyTaskView>?)
    }
}
