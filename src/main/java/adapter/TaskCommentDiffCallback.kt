/*
 * Diffs task comments: rows are the same item only when the whole objects are equal. Their
 * contents count as unchanged when the comment uids match.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.TaskCommentWithPhotos

class TaskCommentDiffCallback : DiffUtil.ItemCallback<TaskCommentWithPhotos>() {
    override fun areItemsTheSame(
        oldItem: TaskCommentWithPhotos,
        newItem: TaskCommentWithPhotos,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: TaskCommentWithPhotos,
        newItem: TaskCommentWithPhotos,
    ): Boolean {
        return oldItem.taskComment.uid == newItem.taskComment.uid
    }
}
