/*
 * Request body for reporting one asset check, built by a companion factory that copies each field
 * from an AssetCheck unchanged.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.AssetCheck
import kotlinx.serialization.Serializable

/**
 * The serializer names fields after the constructor properties; the null defaults make the
 * comment, coordinates and checklist id arrays optional.
 */
@Serializable
data class SendAssetRequest(
    var assetUid: String,
    var assetStateId: Int,
    var assetLocationId: Int,
    var time: Long,
    var comment: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var positiveChecklistItemIds: Array<Int>? = null,
    var negativeChecklistItemIds: Array<Int>? = null,
    var negativeAnswerReasonIds: Array<Int>? = null,
) {
    companion object {
        /**
         * A nullable property added to both types must also be passed here, or it stays at its
         * null default.
         */
        fun create(assetCheck: AssetCheck): SendAssetRequest {
            return SendAssetRequest(
                assetUid = assetCheck.assetUid,
                assetStateId = assetCheck.assetStateId,
                assetLocationId = assetCheck.assetLocationId,
                time = assetCheck.time,
                comment = assetCheck.comment,
                latitude = assetCheck.latitude,
                longitude = assetCheck.longitude,
                positiveChecklistItemIds = assetCheck.positiveChecklistItemIds,
                negativeChecklistItemIds = assetCheck.negativeChecklistItemIds,
                negativeAnswerReasonIds = assetCheck.negativeAnswerReasonIds,
            )
        }
    }
}
