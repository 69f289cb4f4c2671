package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.TaskGoal

/**
 * Items match only when wholly equal; contents compare only uid.
 */
class TaskGoalDiffCallback : DiffUtil.ItemCallback<TaskGoal>() {
    override fun areItemsTheSame(oldItem: TaskGoal, newItem: TaskGoal): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: TaskGoal, newItem: TaskGoal): Boolean = oldItem.uid == newItem.uid
}
