/*
 * Visit states with numeric ids, label string resources and theme attributes for text and
 * background colors; the companion keeps the raw ids as constants and parses them back.
 */
package com.valleno.tradex.data.entity.enum_

import com.valleno.tradex.R

/**
 * Enum class to represent the Visit Status in the UI
 */
enum class VisitStatus(
    val id: Int,
    val textResId: Int,
    val textColorAttrId: Int,
    val backgroundColorAttrId: Int
) {
    /**
     * Ids here differ from TaskStatus and ScheduleExceptionStatus: in progress is 1 and pending is
     * 2.
     */
    IN_PROGRESS(1, R.string.in_progress, R.attr.status_in_progress_text_color, R.attr.status_in_progress_background_color),
    PENDING(2, R.string.pending, R.attr.status_pending_text_color, R.attr.status_pending_background_color),
    COMPLETE(3, R.string.complete, R.attr.status_complete_text_color, R.attr.status_complete_background_color),
    INCOMPLETE(4, R.string.incomplete, R.attr.status_incomplete_text_color, R.attr.status_incomplete_background_color);

    companion object {
        /**
         * These must equal the ids passed to the entries above, because parse matches on the
         * constants.
         */
        const val V_IN_PROGRESS = 1
        const val V_PENDING = 2
        const val V_COMPLETE = 3
        const val V_INCOMPLETE = 4

        /**
         * Unknown ids such as 0 or 5 become PENDING, not IN_PROGRESS, even though in progress
         * holds the lowest id.
         */
        fun parse(id: Int): VisitStatus =
            when (id) {
                V_IN_PROGRESS -> IN_PROGRESS
                V_PENDING -> PENDING
                V_COMPLETE -> COMPLETE
                V_INCOMPLETE -> INCOMPLETE
                else -> PENDING
            }
    }
}
