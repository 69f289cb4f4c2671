/*
 * Makes sure the promotion comment dialog has a draft to edit. When the observed saved comment is
 * null, it inserts a fresh empty draft for the signed-in user. Otherwise it hands a copy of the
 * saved comment to the view model as a new draft. Both branches stamp the time from the shared
 * clock and set savedAsDraft to true.
 */
package app.ui.callbacks

import app.util2.ClockHolder
import app.viewmodel.createDraftPromotionComment
import app.viewmodel.getCurrentUser
import app.viewmodel.insertPromotionComment
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.ui.PromotionCommentDialog

class PromotionCommentSaveHandler(val dialog: PromotionCommentDialog) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val savedPromotionComment = newValue as PromotionComment?
        with(dialog) {
            when (savedPromotionComment) {
                null -> {
                    // Without a current user nothing is inserted. The new draft takes its
                    // promotion uid and id from the view model, since there is no saved comment to
                    // copy from.
                    promotionCommentViewModel.getCurrentUser()?.let { firebaseUser ->
                        promotionCommentViewModel.insertPromotionComment(
                            PromotionComment(
                                promotionUid = promotionCommentViewModel.promotionUid,
                                time = ClockHolder.kronosClock.getCurrentTimeMs(),
                                userUid = firebaseUser.uid,
                                promotionStateId = promotionCommentViewModel.promotionId,
                                savedAsDraft = true
                            )
                        )
                    }
                }
                else -> {
                    // Carries over the saved comment's text, uris and issue ids, but takes a fresh
                    // time.
                    promotionCommentViewModel.createDraftPromotionComment(
                        PromotionComment(
                            promotionUid = savedPromotionComment.promotionUid,
                            time = ClockHolder.kronosClock.getCurrentTimeMs(),
                            userUid = savedPromotionComment.userUid,
                            promotionStateId = savedPromotionComment.promotionStateId,
                            comment = savedPromotionComment.comment,
                            localUri = savedPromotionComment.localUri,
                            remoteUri = savedPromotionComment.remoteUri,
                            promotionIssueIds = savedPromotionComment.promotionIssueIds,
                            savedAsDraft = true
                        )
                    )
                }
            }
        }
    }
}
