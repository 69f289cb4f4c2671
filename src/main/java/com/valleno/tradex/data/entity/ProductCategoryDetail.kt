/*
 * Room row, also serializable, linking a product uid to one category uid and its root category
 * uid, keyed by uid.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "product_category_detail", primaryKeys = ["uid"])
@Serializable
data class ProductCategoryDetail(
    var uid: String,
    var productUid: String,
    var rootProductCategoryUid: String,
    var productCategoryUid: String,
    var productCategoryTypeId: Int
)
