/*
 * Serializable reply model that pairs a PromotionComment payload in data with a string code.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.PromotionComment
import kotlinx.serialization.Serializable

@Serializable
class SendPromotionCommentResponse(
    var data: PromotionComment,
    var code: String
)
