package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class AssetChecklistItem(
    var id: Int,
    var name: String,
    var sequence: Int,
    var expectedValue: Boolean
) {
    // Not part of the primary constructor, so copy/equals/hashCode ignore it
    var localUri: String? = null

    /**
     * Returns only the name, so printed or listed items show neither id nor sequence.
     */
    override fun toString(): String = name
}
