/*
 * Room row for a promotion location, keyed by its string uid, and serializable.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "promotion_location", primaryKeys = ["uid"])
@Serializable
data class PromotionLocation(
    var uid: String,
    var name: String
) {

    /**
     * Returns only the name, so string conversion shows the location's name rather than every
     * field.
     */
    override fun toString(): String {

        return this.name
    }
}
