/*
 * Shows daily tasks in a list and diffs updates with DailyTaskDiffCallback. Each holder gets the
 * showCustomer flag when it is created, and binding hands the task to the holder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.DailyTaskBindingBase
import com.valleno.tradex.data.entity.view.DailyTaskView
import dailytasks.DailyTaskViewHolder

class DailyTaskAdapter(
    private val showCustomer: Boolean
) : ListAdapter<DailyTaskView, DailyTaskViewHolder>(DailyTaskDiffCallback()) {
    override fun onBindViewHolder(holder: DailyTaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Keeps the task on the row view, so code holding only the view can read which task it
        // shows.
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyTaskViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DailyTaskBindingBase.inflate(inflater, parent, false)
        return DailyTaskViewHolder(binding, showCustomer)
    }
}
