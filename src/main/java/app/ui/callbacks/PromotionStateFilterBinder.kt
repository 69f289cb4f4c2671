/*
 * Rebuilds the promotion state chips in the comment dialog each time a state list arrives. First
 * it inflates one chip for each state that the promotion's status allows. It then removes the
 * FINISHED chip while the promotion's end date is still ahead. Finally it checks one chip and
 * writes that chip's state id into the view model. Each chip carries its state id as an Int tag,
 * and the later steps read the tag back to find chips.
 */
package app.ui.callbacks

import android.os.Bundle
import com.google.android.material.chip.Chip
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.PromotionState
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.ui.PromotionCommentDialog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import app.util2.ClockHolder

class PromotionStateFilterBinder(
    val dialog: PromotionCommentDialog
) : (List<PromotionState>?) -> Unit {
    override fun invoke(list: List<PromotionState>?) {
        if (list == null) return

        val binding = dialog.binding!!
        // Clearing first keeps repeated emissions from stacking duplicate chips.
        binding.stateFilterContainer.removeAllViews()

        val viewModel = dialog.promotionCommentViewModel

        // 1) Inflate chips for the possible statuses
        PromotionStatus.parse(viewModel.promotionId).possibleStates
            ?.takeIf { it.isNotEmpty() }
            ?.let { possibleStates ->
                list.filter { it.id in possibleStates }
                    .forEach { status ->
                        (dialog.layoutInflater
                            .inflate(R.layout.choice_chip, binding.stateFilterContainer, false) as Chip)
                            .apply {
                                // Only states whose id is in the status's possible states get a
                                // chip, in list order; a null or empty possible set leaves the
                                // container empty.
                                text = status.name
                                setOnCheckedChangeListener(PromotionStateCheckListener2(dialog, status))
                                // The removal and selection steps below cast this tag to Int and
                                // use it with findViewWithTag.
                                tag = status.id
                                binding.stateFilterContainer.addView(this)
                            }
                    }
            }

        // 2) Hide/select based on promotion view
        viewModel.promotionView.value?.let { pv ->
            // 2a) Remove FINISHED if not yet over
            val childCount = binding.stateFilterContainer.childCount
            // The loop breaks right after handling the first FINISHED chip, so removing that chip
            // never shifts an index the loop still visits.
            for (i in 0 until childCount) {
                val chip = binding.stateFilterContainer.getChildAt(i) as Chip
                val tag = chip.tag as Int
                if (tag == PromotionStatus.FINISHED.id) {
                    // Current local day
                    val today = LocalDate.ofInstant(
                        Instant.ofEpochMilli(ClockHolder.kronosClock.getCurrentTimeMs()),
                        ZoneId.systemDefault()
                    )
                    // Compares whole local days. If the end date is day 19000 and today is 18999,
                    // FINISHED is removed; from day 19000 on it stays. A null end date throws
                    // here.
                    if (today.toEpochDay() < pv.promotion.endDate!!.toLocalDate().toEpochDay()) {
                        binding.stateFilterContainer.removeView(chip)
                    }
                    break
                }
            }

            // 2b) Pick which chip to check
            if (binding.stateFilterContainer.childCount > 0) {
                // When the promotion is in either of these states, the first remaining chip is
                // checked instead of the one for its current state.
                val defaultTwo = listOf(
                    PromotionStatus.TO_IMPLEMENT.id,
                    PromotionStatus.FINISHED.id
                )

                // Requires a chip tagged with the current state id; otherwise the null from
                // findViewWithTag fails the non-null Chip type.
                val chipToCheck: Chip =
                    if (pv.promotion.promotionStateId in defaultTwo) {
                        // if they're on TO_IMPLEMENT/FINISHED, just check the first chip
                        binding.stateFilterContainer.getChildAt(0) as Chip
                    } else {
                        // otherwise find the chip whose tag matches the current stateId
                        binding.stateFilterContainer.findViewWithTag(pv.promotion.promotionStateId)
                    }

                // 2c) Mark it checked and update VM state
                chipToCheck.isChecked = true
                // Setting isChecked can also fire that chip's check listener. Copying the tag
                // keeps the view model's status in step with the checked chip, whichever branch
                // chose it.
                viewModel.statusId.value = chipToCheck.tag as Int
            }
        }
    }
}
