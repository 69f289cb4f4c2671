/*
 * Builds a kotlinx-serializable request body for one asset check, filled from an AssetCheck entity
 * through the companion factory.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.AssetCheck
import kotlinx.serialization.Serializable

/**
 * Only the first four values are required; the optional fields default to null when omitted.
 */
@Serializable
data class SendAssetCheckRequest(
    var assetUid: String,
    var assetStateId: Int,
    var assetLocationId: Int,
    var time: Long,
    var comment: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var positiveChecklistItemIds: Array<Int>? = null,
    var negativeChecklistItemIds: Array<Int>? = null,
    var negativeAnswerReasonIds: Array<Int>? = null
) {
    companion object {
        fun create(assetCheck: AssetCheck): SendAssetCheckRequest {
            // Arguments are passed by position, so they must stay in the constructor's parameter
            // order.
            return SendAssetCheckRequest(
                assetCheck.assetUid,
                assetCheck.assetStateId,
                assetCheck.assetLocationId,
                assetCheck.time,
                assetCheck.comment,
                assetCheck.latitude,
                assetCheck.longitude,
                assetCheck.positiveChecklistItemIds,
                assetCheck.negativeChecklistItemIds,
                assetCheck.negativeAnswerReasonIds
            )
        }
    }
}
