/*
 * Rebuilds the promotion comment dialog's issue chips from an observed list, adding one chip per
 * issue and tagging it with the issue ID so findViewWithTag can locate it later. A null or empty
 * list hides both the label and the container instead.
 */
package app.ui.callbacks

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.PromotionIssue
import com.valleno.tradex.ui.PromotionCommentDialog

class PromotionIssuesObserver(private val dialog: PromotionCommentDialog) : (MutableList<PromotionIssue>?) -> Unit {

    public override fun invoke(promotionIssues: MutableList<PromotionIssue>?) {
        // Old chips are cleared first, so each emission replaces the set instead of adding to it,
        // and an empty list leaves no chips behind.
        dialog.binding!!.promotionIssuesContainer.removeAllViews()
        if (promotionIssues != null && promotionIssues.isNotEmpty()) {
            dialog.binding!!.labelView.visibility = View.VISIBLE
            dialog.binding!!.promotionIssuesContainer.visibility = View.VISIBLE
            for (promotionIssue in promotionIssues) {
                val inflater = dialog.layoutInflater
                val chip = inflater.inflate(R.layout.choice_error_chip, dialog.binding!!.promotionIssuesContainer, false) as Chip
                // A new drawable and text color are built for every chip, from the error chip
                // style and the error text color resource.
                val drawable = ChipDrawable.createFromAttributes(dialog.requireContext(), null, 0, R.style.Widget_App_ErrorChip)
                val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(dialog.requireContext(), R.color.chip_error_text))
                drawable.setTextColor(colorStateList)
                chip.setChipDrawable(drawable)
                chip.setText(promotionIssue.name)
                // Each chip gets its own selection listener, bound to the shared container and the
                // dialog.
                chip.setOnCheckedChangeListener(PromotionTagSelectionListener(dialog.binding!!.promotionIssuesContainer, dialog))
                chip.setTag(promotionIssue.id)
                dialog.binding!!.promotionIssuesContainer.addView(chip)
            }
        } else {
            dialog.binding!!.labelView.visibility = View.GONE
            dialog.binding!!.promotionIssuesContainer.visibility = View.GONE
        }
    }
}
