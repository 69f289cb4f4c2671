package com.valleno.tradex.data.view

/**
 * Holds one promotion check row; every field is mutable and non-null.
 */
data class PromotionCheckedByCurrentDayView(
    var promotionUid: String,
    var time: Long,
    var userUid: String,
    var uid: String
)
