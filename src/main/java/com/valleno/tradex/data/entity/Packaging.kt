/*
 * Room stores product packaging in the packaging table keyed by uid, linking product and measure
 * unit.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "packaging", primaryKeys = ["uid"])
@Serializable
class Packaging(
    var uid: String,
    var productUid: String,
    var measureUnitUid: String,
    var quantity: Int,
    var weight: Double
)
