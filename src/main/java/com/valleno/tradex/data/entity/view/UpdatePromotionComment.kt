/*
 * Mutable promotion comment update keyed by uid, with a nullable comment and nullable issue IDs.
 */
package com.valleno.tradex.data.entity.view

/**
 * The Array field makes generated equals and hashCode identity-based for issue IDs.
 */
data class UpdatePromotionComment (
    var uid: String,
    var comment: String?,
    var promotionStateId: Int,
    var promotionIssueIds: Array<Int>?
)
