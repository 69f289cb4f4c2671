/*
 * Hands an observed list of daily task views to the fragment's customer adapter through
 * submitList.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.view.DailyTaskView
import com.valleno.tradex.ui.DailyTaskListFragment

class CustomerListUpdater2(val fragment: DailyTaskListFragment) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        fragment.customerAdapter.submitList(list as List<DailyTaskView>?)
    }
}
