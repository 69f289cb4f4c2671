/*
 * Serializable data class wrapping a UserLocation and a string code, so it gets generated equals,
 * hashCode and copy.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.UserLocation
import kotlinx.serialization.Serializable

@Serializable
data class SendUserLocationResponse(
    var data: UserLocation,
    var code: String
)
