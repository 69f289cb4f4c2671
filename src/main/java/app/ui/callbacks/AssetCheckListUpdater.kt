/*
 * Merges a reloaded asset checklist with the answers the dialog's view model already holds, so
 * answers survive a reload. It then refreshes the step indicator, the question adapter and the
 * item count from the merged list. A null list changes nothing.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.view.AssetChecklistView
import com.valleno.tradex.ui.AssetCheckDialog

class AssetCheckListUpdater(
    private val dialog: AssetCheckDialog
) : (List<AssetChecklistView>?) -> Unit {
    override fun invoke(checkItems: List<AssetChecklistView>?) {
        if (checkItems != null) {
            var checkAssetChecklist = checkItems.toMutableList()
            val viewModel = dialog.assetCheckViewModel
            // Each held view rewrites the whole new list. Any item with the same checklist id
            // takes over that view's answer fields. Items with no match keep their loaded values,
            // and held views whose id is missing are dropped.
            for (item in viewModel.checklistViews) {
                checkAssetChecklist = checkAssetChecklist.map {
                    if (it.assetChecklistItem.id == item.assetChecklistItem.id) {
                        it.copy(
                            isPositiveAnswer = item.isPositiveAnswer,
                            assetAnswerValueId = item.assetAnswerValueId,
                            assetReasonAnswerValueId =
                            item.assetReasonAnswerValueId, assetAnswerValue =
                            item.assetAnswerValue
                        )
                    } else it
                } as MutableList<AssetChecklistView>
            }
            viewModel.checklistViews = checkAssetChecklist
            dialog.assetBinding!!.stepView.stepsNumber = dialog.assetCheckViewModel.checklistViews.size
            // The selected position must already be set, or this line throws; the step is restored
            // without animation.
            dialog.assetBinding!!.stepView.go(dialog.assetCheckViewModel.selectedPosition.value!!, false)
            dialog.checkQuestionsAdapter.submitList(dialog.assetCheckViewModel.checklistViews)
            // The last index is posted, not the count: five questions give 4. postValue delivers
            // it asynchronously on the main thread.
            dialog.assetCheckViewModel.itemCount.postValue(
                dialog.assetCheckViewModel
                    .checklistViews.size - 1
            )
        }
    }
}
