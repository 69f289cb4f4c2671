/*
 * Mutable promotion update keyed by uid; both nullable fields have no defaults, so callers pass
 * them.
 */
package com.valleno.tradex.data.entity.view

/**
 * Generated equals compares promotionIssueIds by array reference, not by contents.
 */
data class UpdatePromotion (
    var uid: String,
    var lastPromotionCommentUid: String?,
    var promotionStateId: Int,
    var promotionIssueIds: Array<Int>?
)
