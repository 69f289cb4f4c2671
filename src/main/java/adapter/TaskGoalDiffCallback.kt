package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.TaskGoal

/**
 * Items match on uid; contents match only when wholly equal.
 */
class TaskGoalDiffCallback : DiffUtil.ItemCallback<TaskGoal>() {
    override fun areItemsTheSame(oldItem: TaskGoal, newItem: TaskGoal): Boolean = oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: TaskGoal, newItem: TaskGoal): Boolean = oldItem == newItem
}
