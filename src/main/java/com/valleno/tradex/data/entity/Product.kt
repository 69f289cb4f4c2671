/*
 * Room table row and serializable model for a product, holding its weight and volume each with a
 * measure unit id.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * The uid column alone is the primary key.
 */
@Entity(tableName = "product", primaryKeys = ["uid"])
@Serializable
data class Product(
    var uid: String,
    var companyUid: String,
    var name: String,
    var weight: Double,
    var weightMeasureUnitId: Int,
    var volume: Double,
    var volumeMeasureUnitId: Int,
    var isCompetition: Boolean,
    var productCategoryUid: String? = null,
    var code: String? = null
) {
}
