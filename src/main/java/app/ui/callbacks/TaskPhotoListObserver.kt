/*
 * Passes each observed list to the dialog's photo adapter, cast to a TaskPhoto list without
 * checking its elements.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.TaskPhoto
import com.valleno.tradex.ui.TaskCommentDialog

class TaskPhotoListObserver(private val dialog: TaskCommentDialog) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        dialog.photoAdapter.submitList(list as List<TaskPhoto>?)
    }
}
