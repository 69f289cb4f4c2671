/*
 * Pushes each observed list into the customer list fragment's adapter as its new contents,
 * treating it as daily tasks.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.view.DailyTaskView
import com.valleno.tradex.ui.CustomerListFragment

internal class CustomerListUpdater(private val fragment: CustomerListFragment) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        fragment.adapter.submitList(list as List<DailyTaskView>)
    }
}
