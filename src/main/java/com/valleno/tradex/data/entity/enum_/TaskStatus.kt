/*
 * Task lifecycle states, each with a numeric id, a label resource, theme color attributes and a
 * separate sort position in orderId; parse turns stored ids back into states.
 */
package com.valleno.tradex.data.entity.enum_

import com.valleno.tradex.R

enum class TaskStatus(
    val id: Int,
    val textResId: Int,
    val textColorAttrId: Int,
    val backgroundColorAttrId: Int,
    val orderId: Int
) {
    /**
     * orderId differs from id: ascending orderId puts IN_PROGRESS (1) first, then ON_PAUSE (2),
     * PENDING (3), FINISHED (4) and FINISHED_BY_SUPERVISOR (5).
     */
    PENDING(1, R.string.pending, R.attr.status_pending_text_color, R.attr.status_pending_background_color, 3),
    IN_PROGRESS(2, R.string.task_in_progress, R.attr.status_in_progress_text_color, R.attr.status_in_progress_background_color, 1),
    ON_PAUSE(3, R.string.on_pause, R.attr.status_task_on_pause_text_color, R.attr.status_task_on_pause_background_color, 2),
    FINISHED(4, R.string.finished, R.attr.status_complete_text_color, R.attr.status_complete_background_color, 4),
    FINISHED_BY_SUPERVISOR(5, R.string.finished_by_supervisor, R.attr.status_finished_by_supervisor_text_color, R.attr.status_finished_by_supervisor_background_color, 5);

    companion object {
        /**
         * Ids 1 to 5 map one to one; any other id falls back to PENDING, so a bad value shows as
         * pending instead of throwing.
         */
        fun parse(id: Int): TaskStatus =
            when (id) {
                1 -> PENDING
                2 -> IN_PROGRESS
                3 -> ON_PAUSE
                4 -> FINISHED
                5 -> FINISHED_BY_SUPERVISOR
                else -> PENDING
            }
    }
}
