/*
 * Room table row and serializable model linking a product brand uid to a product category uid,
 * keyed by its own uid.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "product_brand_by_category", primaryKeys = ["uid"])
@Serializable
data class ProductBrandByCategory(
    var uid: String,
    var productBrandUid: String,
    var productCategoryUid: String
) {
}
