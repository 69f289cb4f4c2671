package app.ui.callbacks

import android.widget.CompoundButton
import androidx.core.view.children
import app.viewmodel.setIssueIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valleno.tradex.ui.PromotionCommentDialog

class PromotionTagSelectionListener(
    val chipGroup: ChipGroup,
    val promotionCommentDialog: PromotionCommentDialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Sends the whole checked set on every toggle, not just the chip that changed. The chips'
        // own states are read: the group's checkedChipIds counts this chip only after this call.
        val selectedChips = chipGroup.children.filter { (it as Chip).isChecked }
        // Every chip's tag must be an Int, or this cast throws.
        val selectedTags = selectedChips.map { it.tag as Int }.toList()
        promotionCommentDialog.promotionCommentViewModel.setIssueIds(selectedTags)
    }
}
