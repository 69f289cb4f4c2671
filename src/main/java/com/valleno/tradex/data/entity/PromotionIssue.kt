package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * description has a default, so serialized input may omit it; it then decodes as null.
 */
@Serializable
data class PromotionIssue(
    var id: Int,
    var name: String,
    var description: String? = null,
    var commentRequired: Boolean,
    var sequence: Int
)
