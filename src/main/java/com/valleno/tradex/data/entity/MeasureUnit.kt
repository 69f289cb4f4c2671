/*
 * Room stores measure units in the measure_unit table keyed by uid, and they are serializable.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "measure_unit", primaryKeys = ["uid"])
@Serializable
data class MeasureUnit(
    var uid: String,
    var name: String,
    var diminutive: String? = null
) {
    /**
     * A unit named kg prints as kg, not the default data-class text.
     */
    override fun toString(): String {
        return name
    }
}
