package com.valleno.tradex.data.entity.enum_

import com.valleno.tradex.R
import com.valleno.tradex.data.entity.PROMOTION_STATE_ID_PENDING_TO_DEPLOY

/**
 * States of a promotion on the shelf. possibleStates are the ids a comment may move it to.
 */
enum class PromotionStatus(
    val id: Int,
    val textColorAttrId: Int,
    val backgroundColorAttrId: Int,
    val possibleStates: List<Int>
) {
    TO_IMPLEMENT(PROMOTION_STATE_ID_PENDING_TO_DEPLOY, R.attr.status_pending_text_color, R.attr.status_pending_background_color, listOf(2, 3)),
    IMPLEMENTED(2, R.attr.status_complete_text_color, R.attr.status_complete_background_color, listOf(3, 4)),
    WITH_PROBLEM(3, R.attr.status_incomplete_text_color, R.attr.status_incomplete_background_color, listOf(2, 4)),
    FINISHED(4, R.attr.status_finished_by_supervisor_text_color, R.attr.status_finished_by_supervisor_background_color, emptyList());

    companion object {
        /**
         * Unknown ids fall back to TO_IMPLEMENT.
         */
        fun parse(id: Int): PromotionStatus = values().firstOrNull { it.id == id } ?: TO_IMPLEMENT
    }
}
