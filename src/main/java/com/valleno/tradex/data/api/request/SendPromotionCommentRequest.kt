/*
 * Serializable request body mirroring a PromotionComment for sending; the companion create method
 * copies each field, and the four optional fields default to null.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.PromotionComment
import kotlinx.serialization.Serializable

/**
 * Because promotionIssueIds is an Array, the generated equals and hashCode compare it by
 * reference, not by contents.
 */
@Serializable
data class SendPromotionCommentRequest(
    var uid: String,
    var promotionUid: String,
    var userUid: String,
    var promotionStateId: Int,
    var time: Long,
    var comment: String? = null,
    var photoUrl: String? = null,
    var promotionIssueIds: Array<Int>? = null,
    var promotionCheckUid: String? = null
) {


    companion object {
        fun create(promotionComment: PromotionComment): SendPromotionCommentRequest {
            // The comment's localUri goes into photoUrl, and the arguments are positional, so
            // reordering same-typed String parameters would silently swap values.
            return SendPromotionCommentRequest(
                promotionComment.uid,
                promotionComment.promotionUid,
                promotionComment.userUid,
                promotionComment.promotionStateId,
                promotionComment.time,
                promotionComment.comment,
                promotionComment.localUri,
                promotionComment.promotionIssueIds,
                promotionComment.promotionCheckUid
            )
        }
    }
}
