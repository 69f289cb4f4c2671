/*
 * Restores the checked issue chips of the promotion comment dialog from an observed comment and
 * copies those IDs into the view model's issueIds.
 */
package app.ui.callbacks

import com.google.android.material.chip.Chip
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.ui.PromotionCommentDialog

class PromotionCommentObserver(private val dialog: PromotionCommentDialog) : (PromotionComment?) -> Unit {

    public override fun invoke(comment: PromotionComment?) {
        if (comment != null) {
            // Issue IDs come from the promotion already held by the view model when it has them,
            // and otherwise from the comment's own list.
            val promotionIssueIds = dialog.promotionCommentViewModel.promotionView.value?.promotion?.promotionIssueIds
                ?: comment.promotionIssueIds
            if (promotionIssueIds != null) {
                // With no chips added yet, nothing is checked and issueIds stays unset, and IDs
                // without a chip carrying that tag are skipped.
                if (dialog.binding!!.promotionIssuesContainer.childCount > 0) {
                    for (issueId in promotionIssueIds) {
                        val chip = dialog.binding!!.promotionIssuesContainer.findViewWithTag<Chip>(issueId)
                        chip?.isChecked = true
                    }
                    dialog.promotionCommentViewModel.issueIds.value = promotionIssueIds.toList()
                }
            }
        }
    }
}
