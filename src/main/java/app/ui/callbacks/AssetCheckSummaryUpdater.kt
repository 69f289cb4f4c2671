/*
 * Rebuilds the asset check summary from the first size checklist answers in the dialog's view
 * model. One pass lets special items replace the photo URL and location name. A second pass makes
 * a summary for each answered non-special item whose answer is not positive. Those summaries pick
 * the status chip, and the location, photo and filtered summary list are then bound. Last, the
 * view model's isLoaded gets whether every non-special item has a positive answer.
 */
package app.ui.callbacks

import adapter.setOnClickDebounced
import app.ui.common.ChipStyler
import com.valleno.tradex.data.entity.enum_.AssetStatus
import com.valleno.tradex.data.entity.view.AssetSummaryView
import com.valleno.tradex.ui.AssetCheckDialog
import kotlin.jvm.internal.Ref

class AssetCheckSummaryUpdater(
    private val dialog: AssetCheckDialog
) : (Int) -> Unit {
    override fun invoke(size: Int) {
        dialog.apply {
            val viewModel = assetCheckViewModel
            // Display values according to answers
            val checklistViews = viewModel.checklistViews.subList(0, size)
            // These defaults come from the asset and are replaced only when item -6 or -2 appears
            // among the first size entries.
            var assetLocationValue = viewModel.asset.value?.assetLocationName
            var assetPhotoUrl = viewModel.asset.value?.assetPhotoUrl
            val summaries = mutableListOf<AssetSummaryView>()
            // This stays true only if no non-special item is unanswered or negative.
            var allChecksAreDone = true
            // Fix answer values for special items
            checklistViews.forEach { item ->
                when (item.assetChecklistItem.id) {
                    -6 -> assetPhotoUrl = item.assetAnswerValue
                    -2 -> assetLocationValue = viewModel.assetLocations.value?.find { it.id == item.assetAnswerValueId }?.name
                }
            }
            // Create summaries for items answered with NO
            checklistViews.forEach { item ->
                when {
                    // Ids -6 through -1 never produce a summary and never count against
                    // completion.
                    item.assetChecklistItem.id in -6..-1 -> { /* Do nothing */ }
                    // An answer id of 0 means unanswered, so it is not treated as a negative
                    // answer here.
                    item.assetAnswerValueId != 0 && !item.isPositiveAnswer -> {
                        AssetSummaryView(
                            item.assetChecklistItem.name,
                            if (item.assetChecklistItem.expectedValue) "No" else "S\u00ed",
                            !item.assetChecklistNegativeAnswerReasons.isNullOrEmpty(),
                            item.assetChecklistNegativeAnswerReasons?.find { it.id == item.assetReasonAnswerValueId }?.name
                        ).let { assetSummaryView ->
                            summaries += assetSummaryView
                        }
                        allChecksAreDone = false
                    }
                    // Unanswered items block completion but add no summary.
                    item.assetAnswerValueId == 0 -> allChecksAreDone = false
                }
            }
            // Change the text and colors of the chip adequately
            AssetStatus.parse(
                (if (summaries.isEmpty()) AssetStatus.GOOD_CONDITION else AssetStatus.BAD_CONDITION).id
            ).let { status ->
                assetBinding!!.assetStatus.apply {
                    ChipStyler.styleChip(
                        this,
                        assetBinding!!.root.resources.getString(status.textResId),
                        status.textColorAttrId,
                        status.backgroundColorAttrId,
                        true
                    )
                }
            }
            assetBinding!!.assetLocation.text = assetLocationValue
            assetBinding!!.photoAsset.setImageURI(assetPhotoUrl)
            // The photo URL goes to ImageOpenerAction inside a Ref.ObjectRef holder.
            assetBinding!!.photoAsset.setOnClickDebounced(ImageOpenerAction(Ref.ObjectRef<String?>().apply { element = assetPhotoUrl }, this))
            // Only summaries that have a reason are listed, although all of them counted toward
            // the chip status.
            assetSummaryAdapter.submitList(summaries.filter { !it.reason.isNullOrEmpty() })
            viewModel.isLoaded.postValue(allChecksAreDone)
            assetBinding!!.assetSummaryList.requestLayout()
        }
    }
}
