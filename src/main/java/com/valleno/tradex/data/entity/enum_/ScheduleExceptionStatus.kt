/*
 * Schedule exception progress states with ids 1 to 3, label string resources and theme color
 * attributes shared with the other status palettes; parse turns stored ids back into states.
 */
package com.valleno.tradex.data.entity.enum_

import com.valleno.tradex.R

enum class ScheduleExceptionStatus(
    val id: Int,
    val textResId: Int,
    val textColorAttrId: Int,
    val backgroundColorAttrId: Int
) {
    PENDING(1, R.string.pending, R.attr.status_pending_text_color, R.attr.status_pending_background_color),
    IN_PROGRESS(2, R.string.task_in_progress, R.attr.status_in_progress_text_color, R.attr.status_in_progress_background_color),
    COMPLETE(3, R.string.finished, R.attr.status_complete_text_color, R.attr.status_complete_background_color);

    companion object {
        /**
         * Raw ids for in progress and complete, usable as constant expressions; they must equal
         * the ids given to the matching entries, since parse matches on them.
         */
        const val V_IN_PROGRESS = 2
        const val V_COMPLETE = 3

        /**
         * Id 1 and any unknown id, such as 0 or 4, yield PENDING.
         */
        fun parse(id: Int): ScheduleExceptionStatus =
            when (id) {
                1 -> PENDING
                V_IN_PROGRESS -> IN_PROGRESS
                V_COMPLETE -> COMPLETE
                else -> PENDING
            }
    }
}
