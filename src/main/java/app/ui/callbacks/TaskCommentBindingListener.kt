/*
 * Syncs the task comment dialog with an observed comment; a null comment changes nothing. The
 * cancel button reads as discard for a draft and as cancel otherwise. The input text is replaced
 * only when it differs from the view model's current comment draft.
 */
package app.ui.callbacks

import com.valleno.tradex.R
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.ui.TaskCommentDialog

class TaskCommentBindingListener(val dialog: TaskCommentDialog) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val taskComment = newValue as TaskComment?
        if (taskComment != null) {
            with(dialog)
            {
                if (taskComment.savedAsDraft) {
                    binding!!.cancelButton.text = resources.getText(R.string.discard_comment)
                } else {
                    binding!!.cancelButton.text = resources.getText(R.string.cancel)
                }

                if (taskCommentViewModel.commentDraft.value != taskComment.description) {
                    binding!!.searchInput.setText(taskComment.description)
                }

            }

        }
    }
}
