/*
 * Stores a promotion comment, then sets commentUid to its uid so the view model's commentByUid
 * follows the stored entry.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.PromotionComment

class InsertPromotionCommentCoroutine(
    private val viewModel: PromotionCommentViewModel,
    private val comment: PromotionComment,
) {
    suspend fun run() {
        viewModel.repository.insertPromotionComment(comment)
        viewModel.commentUid.value = comment.uid
    }
}
