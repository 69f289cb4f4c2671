/*
 * Models a serialized reply that holds a code string and nested data, whose answers list pairs
 * each uid with a value string.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
class ReplaceFormAnswerPhotoResponse(
    var data: ReplaceAnswerPhotoData,
    var code: String,
) {
    @Serializable
    data class ReplaceAnswerPhotoData(
        var answers: List<ReplaceAnswerPhotoResultData>
    ) {
        @Serializable
        data class ReplaceAnswerPhotoResultData(var uid: String, var value: String)
    }
}
