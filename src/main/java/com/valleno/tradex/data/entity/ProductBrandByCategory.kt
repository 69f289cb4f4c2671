package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless all three uids are present; none has a default.
 */
@Serializable
data class ProductBrandByCategory(
    var uid: String,
    var productBrandUid: String,
    var productCategoryUid: String
) {
}
