/*
 * Lists task comments with their formatted date, a draft marker and their attached photos. Both
 * the row count and each row's data come from the public items list, not from getItem, so a row
 * appears only once it is in items. The adapter's editable flag, together with each comment's
 * isEditable, decides whether a row gets a click listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskCommentBaseBinding
import com.valleno.tradex.data.entity.view.TaskCommentWithPhotos
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class TaskCommentAdapter :
    ListAdapter<TaskCommentWithPhotos, TaskCommentAdapter.TaskCommentViewHolder>(
        TaskCommentDiffCallback(),
    ) {

    val items = ArrayList<TaskCommentWithPhotos>()
    var editable: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    class TaskCommentViewHolder(val binding: TaskCommentBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TaskCommentViewHolder, position: Int) {
        val item = items[position]
        /**
         * A row counts as a draft when the comment, or any one of its photos, is saved as draft.
         * For example, a non-draft comment whose photos are flagged false and true still shows
         * commentText.
         */
        var isDraft = false
        item.taskPhoto?.forEach {
            if (it.savedAsDraft) {
                isDraft = true
            }
        }

        val onClickListener = TaskClickListener(item.taskComment.taskUid, item.taskComment.uid, 0)
        /**
         * Passing null gives the binding no listener, so a row is clickable only when both flags
         * are true.
         */
        val clickListener = if (editable && item.taskComment.isEditable) {
            onClickListener
        } else {
            null
        }

        with(holder.binding) {
            setClickListener(clickListener)
            setTaskComment(item.taskComment)
            executePendingBindings()
            // time holds epoch milliseconds, shown in the device's time zone. For example, 0 in a
            // UTC zone formats as Jan 01, 1970, 00:00, with month names taken from the default
            // locale.
            val fmt = DateTimeFormatter.ofPattern("MMM dd',' yyyy',' HH:mm")
            dateText.text = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(item.taskComment.time),
                ZoneId.systemDefault(),
            ).format(fmt)

            with(commentText) {
                if (item.taskComment.savedAsDraft || isDraft) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // Each bind creates a new TaskPhotoAdapter for this comment's photos. When taskPhoto
            // is null, the attachment list is not touched.
            item.taskPhoto?.let { photos ->
                with(attachmentList) {
                    removeAllViews()
                    adapter = TaskPhotoAdapter(null)
                    with(adapter as TaskPhotoAdapter) {
                        submitList(
                            photos,
                        )
                    }
                }
            }
        }
        with(holder.itemView) { tag = item }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCommentViewHolder {
        val inflateLayout = LayoutInflater.from(parent.context)
        return TaskCommentViewHolder(TaskCommentBaseBinding.inflate(inflateLayout, parent, false))
    }
}
