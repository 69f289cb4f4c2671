/*
 * Room table row and serializable record for one product category, keyed by uid.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "product_category", primaryKeys = ["uid"])
@Serializable
data class ProductCategory(
    var uid: String,
    var companyUid: String,
    var level: Int,
    var name: String,
    var isCompetition: Boolean,
    var productCategoryTypeId: Int
) {
    /**
     * Only the name is returned, so any string conversion of a category shows just its name.
     */
    override fun toString(): String {
        return name
    }
}
