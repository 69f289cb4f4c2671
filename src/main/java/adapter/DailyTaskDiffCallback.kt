/*
 * DiffUtil rules for daily tasks: rows match on uid, and count as unchanged only when equal and
 * when their customer and tasks also compare equal.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.DailyTaskView

class DailyTaskDiffCallback : DiffUtil.ItemCallback<DailyTaskView>() {
    override fun areItemsTheSame(oldItem: DailyTaskView, newItem: DailyTaskView): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: DailyTaskView, newItem: DailyTaskView): Boolean {
        return oldItem == newItem && oldItem.customer == newItem.customer && oldItem.tasks == newItem.tasks
    }
}
