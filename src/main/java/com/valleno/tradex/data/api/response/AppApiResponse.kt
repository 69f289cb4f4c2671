/*
 * Serializable response with a data string and code; message becomes null when the JSON omits it.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AppApiResponse(
	var data: String,
	var code: String,
	var message: String? = null
)
