/*
 * Builds the summary page of the new-asset dialog from the checklist items before a given step.
 * Items with negative ids fill the asset's own chips: date, category, location, code and photo.
 * The other items are questions, and negative answers to them become summary rows. Any summary row
 * turns the status chip to bad condition. An unanswered or negative question clears the view
 * model's readiness flag.
 */
package app.ui.callbacks

import android.view.View
import com.valleno.tradex.data.entity.enum_.AssetStatus
import com.valleno.tradex.data.entity.view.AssetSummaryView
import com.valleno.tradex.ui.NewAssetDialog
import app.util2.AppUtils
import app.promotion.form.DateFieldViewHolder
import adapter.setOnClickDebounced
import app.ui.common.ChipStyler
import kotlin.jvm.internal.Ref

class NewAssetChecklistBinder(private val dialog: NewAssetDialog) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        // Only the items before the position are read, so the summary step itself is left out. A
        // null position throws.
        val items = dialog.newAssetViewModel.checklistItems.subList(0, position!!)
        var lastCheckedDate: String? = null
        var categoryName: String? = null
        var assetCode: String? = null
        var assetLocation: String? = null
        var photoNew: String? = null
        var assetChecked = true
        val assetSummaryList: MutableList<AssetSummaryView> = mutableListOf()

        items.forEach {
            // Negative ids are the asset's own fields, any other id is a checklist question
            when (it.assetChecklistItem.id) {
                -4 -> {
                    // Stays null when there is no answer or the date cannot be parsed; otherwise
                    // the formatted date gets a Spanish placement label.
                    lastCheckedDate = it.assetAnswerValue?.let { value ->
                        AppUtils.parseDate(value)
                    }?.let { date -> "Fecha de colocación: ${DateFieldViewHolder.formatDate(date)}" }
                }
                -3 -> {
                    // The name is looked up by the answer's id in the loaded categories. If the
                    // categories are not loaded yet, or none match, the chip gets null.
                    categoryName = dialog.newAssetViewModel.assetCategories.value?.find { category ->
                        category.id == it.assetAnswerValueId
                    }?.name
                }
                -2 -> assetLocation = dialog.newAssetViewModel.assetLocations.value?.find { location ->
                    location.id == it.assetAnswerValueId
                }?.name
                -5 -> {
                    assetCode = it.assetAnswerValue
                    // The code chip is shown only when a code was entered.
                    dialog.binding!!.assetCode.visibility =
                        if (assetCode.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                -1 -> {
                }
                -6 -> {
                    photoNew = it.assetAnswerValue
                }
                else -> {
                    // Only answered negative questions produce rows. An answer id of 0 means
                    // unanswered. The text shown is the opposite of the expected value, so a
                    // question expecting true shows "No".
                    if (it.assetAnswerValueId != 0 && !it.isPositiveAnswer) {
                        val answer = if (it.assetChecklistItem.expectedValue) "No" else "Sí"
                        // A question with no reason options is still summarized, with a null
                        // reason.
                        val isConformed = !it.assetChecklistNegativeAnswerReasons.isNullOrEmpty()
                        val reason = if (isConformed) {
                            it.assetChecklistNegativeAnswerReasons!!.find { reason ->
                                reason.id == it.assetReasonAnswerValueId
                            }?.name
                        } else {
                            null
                        }

                        assetSummaryList.add(
                            AssetSummaryView(
                                it.assetChecklistItem.name,
                                answer,
                                isConformed,
                                reason
                            )
                        )
                    }
                    // An unanswered or negative checklist question before the position clears
                    // readiness.
                    if (it.assetAnswerValueId == 0 || !it.isPositiveAnswer) assetChecked = false
                }
            }
        }

        /*
        With the bad condition attribute, we filter
        if exists any bad attribute in the list we use the bad condition label
        otherwise we use the good condition label
         */
        val worstCondition =
            if (assetSummaryList.isEmpty()) AssetStatus.GOOD_CONDITION else AssetStatus.BAD_CONDITION

        // Bad condition is chosen whenever any row exists, even one that is later filtered out of
        // the list.
        val condition = AssetStatus.parse(worstCondition.id)

        val statusText = dialog.binding!!.root.resources.getString(condition.textResId)
        ChipStyler.styleChip(
            dialog.binding!!.assetStatus,
            statusText,
            condition.textColorAttrId,
            condition.backgroundColorAttrId,
            true
        )

        dialog.setChipText(dialog.binding!!.assetCategory, categoryName)
        dialog.setChipText(dialog.binding!!.assetLocation, assetLocation)
        dialog.setChipText(dialog.binding!!.assetCode, assetCode)
        dialog.setChipText(dialog.binding!!.lastCheckedDate, lastCheckedDate)

        dialog.binding!!.photoAsset.setImageURI(photoNew)

        // The photo path is captured now, so the viewer opens the photo as it was at binding time.
        dialog.binding!!.photoAsset.setOnClickDebounced(
            NewAssetPhotoViewer(
                Ref.ObjectRef<String?>().apply { element = photoNew },
                dialog
            )
        )

        val adapter = dialog.assetSummaryAdapter
        // Only rows with a reason are listed. With two negative answers, one reasoned and one not,
        // the chip shows bad condition but the list shows one row.
        adapter.submitList(assetSummaryList.filter { it.reason.isNullOrEmpty().not() })
        // Posted, so readiness updates asynchronously; true only if every question before the
        // position was answered positively.
        dialog.newAssetViewModel.isReady.postValue(assetChecked)
        dialog.binding!!.assetSummary.requestLayout()
    }
}
