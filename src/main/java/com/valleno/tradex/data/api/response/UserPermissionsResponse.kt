package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.UserPermission
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
data class UserPermissionsResponse(
    // The server sends the permission list under the "data" key.
    @SerialName("data")
    var permissions: List<UserPermission>,
    var code: String
)
