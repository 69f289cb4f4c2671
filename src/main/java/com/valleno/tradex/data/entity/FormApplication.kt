/*
 * Stores one run of a form template for a customer by a user as a Room row. The row starts in
 * progress with a start time, and finish moves it to the finished state with an end time and
 * position.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import app.util2.ClockHolder
import kotlinx.serialization.Serializable

@Entity(tableName = "form_application", primaryKeys = ["uid"])
@Serializable
class FormApplication(
    val formTemplateUid: String,
    val customerUid: String,
    val userUid: String,
    var startTime: Long,
    var customerVisitUid: String,
    var stateId: Int = STATE_ID_IN_PROGRESS,
    var endTime: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : BaseEntity() {

    @Suppress("unused")
    companion object {
        const val STATE_ID_IN_PROGRESS = 1
        const val STATE_ID_FINISHED = 2
    }

    fun finish(
        customerVisitUid: String,
        latitude: Double?,
        longitude: Double?
    ) {
        this.customerVisitUid = customerVisitUid
        this.stateId = STATE_ID_FINISHED
        // The end time comes from the shared kronos clock. Each call restamps it, and null
        // coordinates overwrite any stored earlier.
        this.endTime = ClockHolder.kronosClock.getCurrentTimeMs()
        this.latitude = latitude
        this.longitude = longitude
    }
}
