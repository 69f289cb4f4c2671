/*
 * Makes sure the task comment dialog has a comment to work on. When the observed saved comment is
 * null, it inserts an empty draft for the signed-in user, stamped with the shared clock's time.
 * Otherwise it points the view model's comment query at the saved comment's uid.
 */
package app.ui.callbacks

import app.util2.ClockHolder
import app.viewmodel.getCurrentUser
import app.viewmodel.insert
import app.viewmodel.setCommentQuery
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.ui.TaskCommentDialog

class TaskCommentSavedListener(val dialog: TaskCommentDialog) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val savedTaskComment = newValue as TaskComment?
        with(dialog) {
            when (savedTaskComment) {
                null -> {
                    // With no current user nothing is inserted, and the dialog stays without a
                    // comment.
                    taskCommentViewModel.getCurrentUser()?.let { firebaseUser ->
                        taskCommentViewModel.insert(
                            TaskComment(
                                taskUid = taskCommentViewModel.taskUid,
                                time = ClockHolder.kronosClock.getCurrentTimeMs(),
                                userUid = firebaseUser.uid,
                                userName = firebaseUser.displayName,
                                savedAsDraft = true
                            )
                        )
                    }
                }
                else -> {
                    taskCommentViewModel.setCommentQuery(savedTaskComment.uid)
                }
            }
        }
    }
}
