package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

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
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore these two.
     */
    var customerVisitLocations: List<CustomerVisitLocation>? = null
    var accuracy: Double? = null

    fun isOpen() = endTime == null

}
