package com.valleno.tradex.data.entity

import androidx.room.Ignore
import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "asset_checklist_item", primaryKeys = ["id"])
@Serializable
data class AssetChecklistItem(
    var id: Int,
    var name: String,
    var sequence: Int,
    var expectedValue: Boolean
) {
    // Not part of the primary constructor, so copy/equals/hashCode ignore it
    @Ignore
    var localUri: String? = null

    /**
     * Returns only the name, so printed or listed items show neither id nor sequence.
     */
    override fun toString(): String = name
}
