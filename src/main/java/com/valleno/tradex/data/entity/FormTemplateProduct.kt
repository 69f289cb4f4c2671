package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * This is not a data class, so equality and hashing use object identity.
 */
@Serializable
class FormTemplateProduct(
    var uid: String,
    var productUid: String,
    var formTemplateUid: String,
    var sequence: Int
)
