/*
 * Diffs daily task goals: rows are the same item only when the whole objects are equal. Their
 * contents count as unchanged when both uid and isDone match.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.DailyTaskGoalView

class DailyTaskGoalDiffCallback : DiffUtil.ItemCallback<DailyTaskGoalView>() {
    override fun areItemsTheSame(oldItem: DailyTaskGoalView, newItem: DailyTaskGoalView): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DailyTaskGoalView,
        newItem: DailyTaskGoalView,
    ): Boolean {
        return oldItem.uid == newItem.uid && oldItem.isDone == newItem.isDone
    }
}
