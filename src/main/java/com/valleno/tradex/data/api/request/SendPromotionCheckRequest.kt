/*
 * Serializable request body that copies a PromotionCheck's three identifiers and timestamp, built
 * through the companion create method.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.PromotionCheck
import kotlinx.serialization.Serializable

@Serializable
data class SendPromotionCheckRequest(
    var uid: String,
    var promotionUid: String,
    var userUid: String,
    var time: Long
) {

    companion object {
        /**
         * Arguments are positional, so they must stay in the constructor's order: uid,
         * promotionUid, userUid, time.
         */
        fun create(promotionCheck: PromotionCheck): SendPromotionCheckRequest {
            return SendPromotionCheckRequest(
                promotionCheck.uid,
                promotionCheck.promotionUid,
                promotionCheck.userUid,
                promotionCheck.time
            )
        }
    }
}
