/*
 * Observer that merges freshly loaded asset checklist items with the answers already kept in the
 * dialog's view model, stores the merged list back, then resizes and repositions the step view,
 * refreshes the question adapter and publishes the last index as checklistSize. A null list
 * changes nothing.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.view.AssetChecklistView
import com.valleno.tradex.ui.NewAssetDialog

class NewAssetChecklistObserver(private val dialog: NewAssetDialog) :
    Function1<List<AssetChecklistView>?, Unit> {
    override fun invoke(checklistItems: List<AssetChecklistView>?) {
        checklistItems?.let { assetStatusChecklistViews ->
            var newChecklistItems = assetStatusChecklistViews.toMutableList()
            dialog.newAssetViewModel.apply {
                // For each previously held item, any new item with the same assetChecklistItem id
                // takes over its four answer fields; new items with no match keep their loaded
                // values.
                dialog.newAssetViewModel.checklistItems.forEach { checklistItem ->
                    newChecklistItems = newChecklistItems.map {
                        if (it.assetChecklistItem.id == checklistItem.assetChecklistItem.id) {
                            it.copy(
                                isPositiveAnswer = checklistItem.isPositiveAnswer,
                                assetAnswerValueId = checklistItem.assetAnswerValueId,
                                assetReasonAnswerValueId = checklistItem.assetReasonAnswerValueId,
                                assetAnswerValue = checklistItem.assetAnswerValue
                            )
                        } else {
                            it
                        }
                    } as MutableList<AssetChecklistView>
                }
            }
            dialog.newAssetViewModel.checklistItems = newChecklistItems
            // Both binding and checklistIndex.value must be non-null at this point.
            dialog.binding!!.stepView.setStepsNumber(dialog.newAssetViewModel.checklistItems.size)
            dialog.binding!!.stepView.go(
                dialog.newAssetViewModel.checklistIndex.value!!,
                false
            )

            dialog.newAssetQuestionsAdapter.submitList(dialog.newAssetViewModel.checklistItems)

            // lastIndex rather than size: three items give 2, and an empty list gives -1.
            dialog.newAssetViewModel.checklistSize.value =
                dialog.newAssetViewModel.checklistItems.lastIndex
        }
    }
}
