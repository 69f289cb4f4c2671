package app.ui.callbacks

import android.widget.CompoundButton
import app.viewmodel.setIssueIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valleno.tradex.ui.PromotionCommentDialog

class PromotionTagSelectionListener(
    val chipGroup: ChipGroup,
    val promotionCommentDialog: PromotionCommentDialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Sends the whole checked set on every toggle, not just the chip that changed.
        val selectedChips = chipGroup.checkedChipIds
        // Every chip's tag must be an Int, or this cast throws.
        val selectedTags = selectedChips.map { id -> chipGroup.findViewById<Chip>(id).tag as Int }
        promotionCommentDialog.promotionCommentViewModel.setIssueIds(selectedTags)
    }
}
