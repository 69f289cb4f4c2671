/*
 * Deserializable wrapper pairing one AssetCheck under "data" with a code string.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.AssetCheck
import kotlinx.serialization.Serializable

@Serializable
class SendAssetCheckResponse(
    var data: AssetCheck,
    var code: String
)
