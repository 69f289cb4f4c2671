package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * No field has a default, so input missing coordinates fails deserialization.
 */
@Serializable
data class CustomerVisitLocation(
    var uid: String,
    var customerVisitUid: String,
    var time: Long,
    var latitude: Double,
    var longitude: Double
)
