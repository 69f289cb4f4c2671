/*
 * Room row in promotion_check, serializable, that pairs a promotion uid and a user uid with a Long
 * time and is keyed by uid.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "promotion_check", primaryKeys = ["uid"])
@Serializable
data class PromotionCheck (
    var promotionUid: String,
    var time: Long,
    var userUid: String,
) : BaseEntity()
