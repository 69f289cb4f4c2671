/*
 * Serializable reply shape: a code string plus a nested comment record with photos.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.TaskPhoto
import kotlinx.serialization.Serializable

@Serializable
class RegisterTaskCommentResponse(
    var data : RegisterTaskCommentData,
    var code : String
){
    /**
     * Unlike uid, photos may decode as null.
     */
    @Serializable
    data class RegisterTaskCommentData(
        var uid: String,
        var photos: List<TaskPhoto>?
    )
}
