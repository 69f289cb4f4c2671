/*
 * Room row keyed by id with a name; it can be serialized with kotlinx, and toString gives just the
 * name.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "asset_location", primaryKeys = ["id"])
@Serializable
data class AssetLocation(
    var id: Int,
    var name: String,
) {
    override fun toString(): String = name
}
