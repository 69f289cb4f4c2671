/*
 * Stores one timestamped position recorded during a visit, linked to it by customerVisitUid, as a
 * serializable Room row.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "customer_visit_location", primaryKeys = ["uid"])
@Serializable
data class CustomerVisitLocation(
    var uid: String,
    var customerVisitUid: String,
    var time: Long,
    var latitude: Double,
    var longitude: Double
)
