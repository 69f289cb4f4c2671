/*
 * Finalizes the comment loaded in the view model: copies the edited text, status and issues into
 * it, updates the promotion's summary fields, then saves the comment with a new PromotionCheck and
 * stores the save result in isLoading.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.PromotionCheck
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.data.entity.view.UpdatePromotion

suspend fun savePromotionComment(viewModel:PromotionCommentViewModel){



    // Issue ids are kept only when the status is WITH_PROBLEM; any other status leaves them null.
    var issueIds: Array<Int>? = null

    if(viewModel.statusId.value == PromotionStatus.WITH_PROBLEM.id){

        issueIds = viewModel.issueIds.value?.toTypedArray()
    }

    // Nothing is written when no comment is loaded.
    viewModel.commentByUid.value?.let {


        it.comment = viewModel.commentText.value
        // Throws if no status has been chosen.
        it.promotionStateId = viewModel.statusId.value!!
        it.promotionIssueIds = issueIds

        val promotion = UpdatePromotion(
            uid = it.promotionUid,
            lastPromotionCommentUid = it.uid,
            promotionStateId = it.promotionStateId,
            promotionIssueIds = it.promotionIssueIds
        )
        viewModel.repository.updatePromotion(promotion)


        val promotionCheck = PromotionCheck(it.promotionUid, time = it.time, userUid = it.userUid)

        // The comment records the new check's uid so the two saved records point to each other.
        it.promotionCheckUid = promotionCheck.uid


        viewModel.isLoading.value = viewModel.repository.savePromotionComment(it, promotionCheck)
    }


}
