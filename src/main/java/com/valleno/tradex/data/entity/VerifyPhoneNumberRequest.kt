/*
 * Serializable request body pairing a phone number with an optional imei value.
 */
package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneNumberRequest(
    var phone: String,
    var imei: String?,
)
