/*
 * Copies the current draft into the loaded comment and updates it in the repository, but only when
 * a comment is loaded and its text differs from the draft.
 */
package app.viewmodel

class UpdateTaskCommentDraftCoroutine(private val viewModel: TaskCommentViewModel) {

    suspend fun run() {
        val taskComment = viewModel.commentFromQuery.value
        if (taskComment?.description != viewModel.commentDraft.value) {
            taskComment?.apply {
                description = viewModel.commentDraft.value
                viewModel.taskRepository.updateTaskComment(
                    this,
                    true,
                )
            }
        }
    }
}
