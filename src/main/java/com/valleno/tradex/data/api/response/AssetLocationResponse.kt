/*
 * Decodes a JSON body whose "data" array fills assetLocations, with a required code string
 * alongside it.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.AssetLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssetLocationResponse(
    @SerialName("data")
    var assetLocations: List<AssetLocation>,
    var code: String
)
