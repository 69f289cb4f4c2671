/*
 * Writes the draft into the comment loaded by commentFromQuery, confirms that comment's photos,
 * then saves it and publishes the result in saving; a comment must already be loaded.
 */
package app.viewmodel

class SaveTaskCommentCoroutine(private val viewModel: TaskCommentViewModel) {
    suspend fun run() {
        val taskComment = viewModel.commentFromQuery.value!!
        taskComment.description = viewModel.commentDraft.value
        viewModel.taskRepository.confirmTasksPhotoByTaskCommentUid(viewModel.commentFromQuery.value!!.uid)
        viewModel.saving.value=viewModel.taskRepository.saveTaskComment(viewModel.commentFromQuery.value!!)

    }
}
