/*
 * Decodes a JSON body of a code string and a "data" array of negative-answer reasons; neither key
 * has a default, so both must be present.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssetChecklistNegativeAnswerReasonResponse(
    @SerialName("data")
    var assetChecklistNegativeAnswerReasons: List<AssetChecklistNegativeAnswerReason>,
    var code: String
)
