/*
 * Holds a DailyTaskItemBinding row with no bind logic; VIEW_TYPE is 0, the same as
 * DailyTaskViewHolder's default.
 */
package dailytasks

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DailyTaskItemBinding

class TaskGoalViewHolder(val binding: DailyTaskItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
