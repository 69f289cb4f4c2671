/*
 * Decodes a JSON body pairing a code string with a "data" array of assets.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.Asset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssetResponse(
    @SerialName("data")
    var assets: List<Asset>,
    var code: String
)
