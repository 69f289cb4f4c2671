/*
 * Decodes a response envelope whose JSON key data maps to the single geofenceEvent property.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.GeofenceEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeofenceEventResponse(
    @SerialName("data")
    var geofenceEvent: GeofenceEvent,
    var code: String
)
