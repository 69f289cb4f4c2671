/*
 * Deletes the comment's saved draft, storing the repository result in isLoading.
 */
package app.viewmodel

suspend fun deleteSavedAsDraftCoroutine(viewModel: PromotionCommentViewModel)
{
    // commentUid must hold a value, or !! throws.
    viewModel.isLoading.value= viewModel.repository.deleteSavedAsDraft (viewModel.commentUid.value!!)
}
