/*
 * Serializable reply model holding a Promotion in data alongside a string code.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.Promotion
import kotlinx.serialization.Serializable

@Serializable
class SendPromotionResponse(
    var data: Promotion,
    var code: String
)
