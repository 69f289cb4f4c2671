/*
 * Decodes a response whose serialized "data" field becomes the customizedValues list, alongside a
 * code string.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.CustomizedValues
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomizedValuesResponse(
    @SerialName("data")
    var customizedValues: List<CustomizedValues>,
    var code: String,
)
