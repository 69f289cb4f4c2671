package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * When the data field is missing from serialized input, it decodes as null.
 */
@Serializable
data class UserPermission(
    var id: Int,
    var name: String,
    var data: String? = null,
)
