/*
 * Room row for table asset_category, keyed by id and serializable with kotlinx.serialization.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "asset_category", primaryKeys = ["id"])
@Serializable
data class AssetCategory(
    var id: Int,
    var parentId: Int? = null,
    var name: String,
    var sequence: Int,
    var photoUrl: String? = null
) {

    /**
     * Returns only the name, so the category prints as its name.
     */
    override fun toString(): String {
        return name
    }

}
