/*
 * Navigation action to the task comment dialog carrying a required task UID and an optional task
 * comment UID; arguments puts both into a new Bundle on each read, and equality, hash and toString
 * use both.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActivationToTaskCommentArgs(
    val taskUid: String,
    val taskCommentUid: String?
) : NavDirections {
    override val actionId: Int = R.id.activation_layout_fragment_to_task_comment_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("taskUid", this.taskUid)
            // A null taskCommentUid is still stored under its key, with a null value.
            result.putString("taskCommentUid", this.taskCommentUid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivationToTaskCommentArgs) return false
        if (taskUid != other.taskUid) return false
        if (taskCommentUid != other.taskCommentUid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = taskUid.hashCode()
        // With a null comment UID the result is simply 31 times taskUid's hash.
        result = 31 * result + (taskCommentUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivationLayoutFragmentToTaskCommentDialog(taskUid=$taskUid, taskCommentUid=$taskCommentUid)"
    }
}
