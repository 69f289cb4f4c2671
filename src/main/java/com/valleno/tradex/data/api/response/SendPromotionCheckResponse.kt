/*
 * Deserializable wrapper pairing one PromotionCheck under "data" with a code string.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.PromotionCheck
import kotlinx.serialization.Serializable

@Serializable
class SendPromotionCheckResponse(
    var data: PromotionCheck,
    var code: String
)
