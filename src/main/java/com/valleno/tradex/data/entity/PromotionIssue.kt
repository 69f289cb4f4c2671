/*
 * Room table row for promotion issues that can also be serialized; with autoGenerate, inserting
 * with id 0 lets Room assign the key.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "promotion_issue")
@Serializable
data class PromotionIssue(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var name: String,
    var description: String? = null,
    var commentRequired: Boolean,
    var sequence: Int
)
