/*
 * Holds a phone and password pair as a kotlinx-serializable request body.
 */
package com.valleno.tradex.data.api.request

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateRequest(
    var phone: String,
    var password: String
)
