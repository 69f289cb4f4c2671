/*
 * Pairs a checklist item and its negative-answer reasons with the current answer, held in mutable
 * fields that copy overwrites in place.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.AssetChecklistItem
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason

class AssetChecklistView(
    val assetChecklistItem: AssetChecklistItem,
    var assetChecklistNegativeAnswerReasons: List<AssetChecklistNegativeAnswerReason>? = null
) {

    var isPositiveAnswer = false

    var assetAnswerValueId = 0

    var assetReasonAnswerValueId = 0

    var assetAnswerValue: String? = null

    /**
     * Sets the four answer fields on this same instance and returns it, so any other holder of the
     * reference sees the change.
     */
    fun copy(
        isPositiveAnswer: Boolean,
        assetAnswerValueId: Int,
        assetReasonAnswerValueId: Int,
        assetAnswerValue: String?
    ): AssetChecklistView {
        this.isPositiveAnswer = isPositiveAnswer
        this.assetAnswerValueId = assetAnswerValueId
        this.assetReasonAnswerValueId = assetReasonAnswerValueId
        this.assetAnswerValue = assetAnswerValue
        return this
    }
}
