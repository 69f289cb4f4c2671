/*
 * Stores one user's visit to a customer as a serializable Room row; the location list and accuracy
 * stay outside the table.
 */
package com.valleno.tradex.data.entity

import androidx.room.Ignore
import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "customer_visit", primaryKeys = ["uid"])
@Serializable
data class CustomerVisit(
    var userUid: String,
    var customerUid: String,
    var startTime: Long,
    var endTime: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var dailyTaskUid: String? = null
) : BaseEntity() {
    @Ignore
    var customerVisitLocations: List<CustomerVisitLocation>? = null
    @Ignore
    var accuracy: Double? = null

    /**
     * A visit stays open while no end time is recorded.
     */
    fun isOpen() = endTime == null

}
