/*
 * Stores one user location event as a serializable Room row in user_location, with optional
 * coordinates, accuracy, reference uid and no-location reason id.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "user_location", primaryKeys = ["uid"])
@Serializable
data class UserLocation(
    var userUid: String,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var accuracy: Double? = null,
    var userLocationEventTypeId: Int,
    var referenceUid: String? = null,
    var userNoLocationReasonId: Int? = null,
    var time: Long,
    var foregroundLocation: Boolean? = null,
) : BaseEntity() {
    /**
     * True only when both latitude and longitude are set; accuracy may still be null.
     */
    fun hasLocation(): Boolean = latitude != null && longitude != null
}
