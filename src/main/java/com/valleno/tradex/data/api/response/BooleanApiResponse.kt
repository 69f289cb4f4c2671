/*
 * Decodes a single boolean "data" field plus a code string from JSON.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
class BooleanApiResponse(
    var data: Boolean,
    var code: String
)
