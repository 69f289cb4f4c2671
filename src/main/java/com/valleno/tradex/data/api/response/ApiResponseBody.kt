/*
 * Serializable response body with a required code and an optional message.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponseBody(
	var code: String,
	var message: String? = null
)
