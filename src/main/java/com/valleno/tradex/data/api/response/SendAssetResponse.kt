/*
 * Deserializable reply whose "data" object carries only a uid string, plus a code.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SendAssetResponse(
    var data: SendAssetData,
    var code: String
) {
    @Serializable
    data class SendAssetData(
        var uid: String
    )
}
