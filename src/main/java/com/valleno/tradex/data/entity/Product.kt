package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field except productCategoryUid and code, which default to null.
 */
@Serializable
data class Product(
    var uid: String,
    var companyUid: String,
    var name: String,
    var weight: Double,
    var weightMeasureUnitId: Int,
    var volume: Double,
    var volumeMeasureUnitId: Int,
    var isCompetition: Boolean,
    var productCategoryUid: String? = null,
    var code: String? = null
) {
}
