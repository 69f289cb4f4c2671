package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * Generated equality and hashing use only these three properties, not anything inherited from
 * BaseEntity.
 */
@Serializable
data class PromotionCheck (
    var promotionUid: String,
    var time: Long,
    var userUid: String,
) : BaseEntity()
