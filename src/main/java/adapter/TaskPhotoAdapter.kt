/*
 * Shows task photos in a diffed list. Each row shows the local image if there is one, else the
 * remote one, and a click on the image opens the chosen URI full screen. When an onPhotoClick
 * callback is supplied, draft photos also show a close button and get a listener that reports the
 * photo's uid to that callback. Without the callback, the close button is hidden on every row.
 */
package adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.TaskPhoto
import app.databinding.PhotoBaseBinding
import kotlin.jvm.internal.Ref

class TaskPhotoAdapter(
    @JvmField val onPhotoClick: ((String) -> Unit)?
) : ListAdapter<TaskPhoto, RecyclerView.ViewHolder>(
    TaskPhotoDiffCallback()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as TaskPhotoViewHolder
        val item = getItem(position)
        h.itemView.tag = item

        if (onPhotoClick != null) {
            h.bindPhoto(TaskPhotoClickListener(item), item)
        } else {
            h.bindPhoto(null, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PhotoBaseBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.list_item_task_photo, parent, false
        )
        return TaskPhotoViewHolder(binding)
    }

    class TaskPhotoViewHolder(
        val binding: PhotoBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindPhoto(clickListener: View.OnClickListener?, item: TaskPhoto) {
            binding.apply {
                executePendingBindings()

                // Only draft photos can be acted on
                if (clickListener != null && item.savedAsDraft) {
                    setClickListener(clickListener)
                    closeButton.visibility = View.VISIBLE
                } else {
                    closeButton.visibility = View.GONE
                }
                // The local URI wins over the remote one: with local empty and remote set, the
                // remote string is parsed into a Uri; with both set, the local one is used; with
                // neither, the image is cleared.
                val uri = if (item.localUri.isNullOrEmpty() && item.remoteUri.isNullOrEmpty()) {
                    photoItem.setImageURI("")
                    ""
                } else {
                    if (item.localUri.isNullOrEmpty()) {
                        val uri = Uri.parse(item.remoteUri)
                        photoItem.setImageURI(uri)
                        // The outer check means the remote URI is not empty when the local one is.
                        item.remoteUri!!
                    } else {
                        photoItem.setImageURI(item.localUri)
                        item.localUri!!
                    }
                }
                // The chosen URI goes into a reference object, and the viewer action reads it only
                // when the image is clicked.
                val uriRef = Ref.ObjectRef<String>()
                uriRef.element = uri
                photoItem.setOnClickDebounced(
                    OpenImageViewerAction2(photoItem, uriRef)
                )
            }
        }
    }

    /**
     * An inner class, so it can read the adapter's onPhotoClick; it reports the uid of the photo
     * captured at bind time.
     */
    inner class TaskPhotoClickListener(private val item: TaskPhoto) : View.OnClickListener {
        override fun onClick(v: View) {
            onPhotoClick?.invoke(item.uid)
        }
    }
}
