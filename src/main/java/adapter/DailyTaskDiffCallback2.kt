/*
 * Tells DiffUtil how to match DailyTaskView rows between lists: first by uid for identity, then by
 * comparing content. The content check includes the item itself and its customer, territory,
 * exception, activation task, tasks, goals and customer count.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.DailyTaskView

class DailyTaskDiffCallback2 : DiffUtil.ItemCallback<DailyTaskView>() {

    override fun areItemsTheSame(oldItem: DailyTaskView, newItem: DailyTaskView): Boolean {
        // Rows match by uid, so a changed item keeps its row and is rebound instead of being
        // removed and reinserted.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: DailyTaskView, newItem: DailyTaskView): Boolean {
        // Any difference in the item or in the attached objects compared here rebinds the row.
        return oldItem == newItem
                && oldItem.customer == newItem.customer
                && oldItem.salesTerritory == newItem.salesTerritory
                && oldItem.scheduleException == newItem.scheduleException
                && oldItem.activationTask == newItem.activationTask
                && oldItem.tasks == newItem.tasks
                && oldItem.activationTask?.goals == newItem.activationTask?.goals
                && oldItem.salesTerritoryTaskCustomers == newItem.salesTerritoryTaskCustomers
    }
}
