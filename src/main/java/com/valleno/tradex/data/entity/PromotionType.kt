/*
 * Promotion type row for Room's promotion_type table, keyed by uid and serializable with
 * kotlinx.serialization; the two Int-array fields default to null when not given.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "promotion_type", primaryKeys = ["uid"])
@Serializable
data class PromotionType(
    var uid: String,
    var name: String,
    var instructions: String?,
    var sequence: Int,
    var statesWithMandatoryPhoto: Array<Int>? = null,
    var validPromotionIssueIds: Array<Int>? = null,
    var mobileCanRegister: Boolean?,
    var requiredPromotionLocation: Boolean?
)
