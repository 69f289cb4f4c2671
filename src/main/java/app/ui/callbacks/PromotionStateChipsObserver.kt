/*
 * Observer that rebuilds the promotion state filter with one chip per state, each labelled with
 * its name and promotion count, tagged with the state id and wired to a
 * PromotionStateCheckListener. After rebuilding, it checks the chip for the view model's current
 * page, falling back to the first chip.
 */
package app.ui.callbacks

import androidx.core.view.get
import com.google.android.material.chip.Chip
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.PromotionStateView
import com.valleno.tradex.ui.PromotionComplianceFragment

class PromotionStateChipsObserver(private val fragment: PromotionComplianceFragment) :
    Function1<List<PromotionStateView>, Unit> {
    override fun invoke(stateList: List<PromotionStateView>) {
        // Clearing first means each emission replaces the chips instead of adding duplicates.
        fragment.binding.stateFilterContainer.removeAllViews()

        stateList.forEach { state ->
            val chip = fragment.layoutInflater
                .inflate(R.layout.choice_chip, fragment.binding.stateFilterContainer, false) as Chip

            chip.apply {
                text = state.name + " (${state.promotionCount})"
                setOnCheckedChangeListener(PromotionStateCheckListener(fragment, state))
                tag = state.id
            }
            fragment.binding.stateFilterContainer.addView(chip)
        }

        // apply state selection
        if(fragment.binding.stateFilterContainer.childCount > 0) {
            val stateId = fragment.viewModel.page.value
            // findViewWithTag compares tags with equals, so page must hold a value equal to some
            // state id; when nothing matches, the first chip is checked instead.
            var findViewWithTag = fragment.binding.stateFilterContainer.findViewWithTag<Chip>(stateId)
            if (findViewWithTag == null)
                findViewWithTag =
                    fragment.binding.stateFilterContainer[0] as Chip
            findViewWithTag.isChecked = true
        }
    }
}
