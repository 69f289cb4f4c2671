/*
 * Stores a promotion comment through the view model's repository, then publishes the new comment's
 * uid on the view model.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.PromotionComment

class CreateDraftPromotionCommentAction(
    val viewModel: PromotionCommentViewModel,
    val comment: PromotionComment
) {
    suspend fun run() {
        viewModel.repository.insertPromotionComment(comment)
        viewModel.commentUid.value = comment.uid
    }
}
