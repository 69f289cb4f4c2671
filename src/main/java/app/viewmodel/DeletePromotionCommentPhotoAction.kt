/*
 * Deletes the photo of the promotion comment that the view model currently holds, by that
 * comment's uid.
 */
package app.viewmodel

class DeletePromotionCommentPhotoAction(
    val viewModel: PromotionCommentViewModel) {

    suspend fun run() {
        var comment = viewModel.commentByUid.value
        // Nothing happens while commentByUid has no value; otherwise commentUid must be set, or
        // the !! below throws.
        if (comment != null) {
            val uid = viewModel.commentUid.value!!
            viewModel.repository.deletePromotionCommentPhotoByUid(uid)
        }
    }
}
