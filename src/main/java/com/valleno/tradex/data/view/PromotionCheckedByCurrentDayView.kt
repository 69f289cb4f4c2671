/*
 * Room view listing one promotion_check row per promotionUid among checks whose millisecond time
 * falls on today's local calendar date.
 */
package com.valleno.tradex.data.view

import androidx.room.DatabaseView

@DatabaseView(
    viewName = "promotion_checked_by_current_day_view",
    value = "SELECT promotionUid, time, userUid, uid FROM promotion_check WHERE date(time/1000, 'unixepoch', 'localtime') = date('now', 'localtime') group by promotionUid"
)
data class PromotionCheckedByCurrentDayView(
    var promotionUid: String,
    var time: Long,
    var userUid: String,
    var uid: String
)
