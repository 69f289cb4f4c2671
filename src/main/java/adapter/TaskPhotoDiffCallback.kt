/*
 * Diff rules for task photos: rows match by uid, and a matched row is rebound only when the old
 * and new photos are not equal.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.TaskPhoto

class TaskPhotoDiffCallback : DiffUtil.ItemCallback<TaskPhoto>() {
    override fun areItemsTheSame(oldItem: TaskPhoto, newItem: TaskPhoto): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: TaskPhoto, newItem: TaskPhoto): Boolean {
        return oldItem == newItem
    }
}
