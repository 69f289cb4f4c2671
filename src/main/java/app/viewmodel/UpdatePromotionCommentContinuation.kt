/*
 * Writes a partial comment update built from a tuple of text, status and issue ids for the comment
 * uid currently held in the view model.
 */
package app.viewmodel

import app.util2.Tuple3
import com.valleno.tradex.data.entity.view.UpdatePromotionComment

suspend fun updatePromotionComment(viewModel: PromotionCommentViewModel, commentUpdate:Tuple3<String?,Int?,List<Int>?>) {


        // Throws if the comment uid or the status is null; a null issue list stays null.
        val promotionComment = UpdatePromotionComment(
            uid = viewModel.commentUid.value!!,
            comment = commentUpdate.first,
            promotionStateId = commentUpdate.second!!,
            promotionIssueIds = commentUpdate.third?.toTypedArray()
        )


        viewModel.repository.updatePromotionComment(promotionComment)



}
