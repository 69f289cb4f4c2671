/*
 * Room stores each geofence event as a row in the geofence_event table, keyed by uid, and
 * kotlinx.serialization can encode it.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "geofence_event", primaryKeys = ["uid"])
@Serializable
data class GeofenceEvent (
    var customerUid: String,
    var customerVisitUid: String? = null,
    var geofenceEventTypeId: Int,
    var geofenceEventTime: Long,
    var latitude: Double,
    var longitude: Double): BaseEntity()
