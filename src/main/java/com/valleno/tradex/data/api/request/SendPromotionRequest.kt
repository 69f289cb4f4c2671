/*
 * Defines a serializable request body built from a Promotion entity, whose companion create copies
 * each entity field unchanged, with the two dates encoded through OffsetDateSerializer.
 */
package com.valleno.tradex.data.api.request

import app.util2.OffsetDateSerializer
import com.valleno.tradex.data.entity.Promotion
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * The generated serializer uses these property names as the encoded keys, and every field except
 * uid may be null.
 */
@Serializable
data class SendPromotionRequest(
    val uid: String,
    val registeredByUserUid: String?,
    val customerUid: String?,
    val productBrandUid: String?,
    val productCategoryUid: String?,
    val promotionTypeUid: String?,
    val promotionLocationUid: String?,
    @Serializable(with = OffsetDateSerializer::class)
    val startDate: OffsetDateTime?,
    @Serializable(with = OffsetDateSerializer::class)
    val endDate: OffsetDateTime?,
    val regularPrice: Double?,
    val promotionalPrice: String?,
    val time: Long?,
    val description: String?,
    val productDescription: String?,
) {
    companion object {
        /**
         * Copies values directly with no conversion, so any nulls in the entity pass through as
         * nulls.
         */
        fun create(promotion: Promotion): SendPromotionRequest {
            // None of the constructor parameters has a default, so any property added to the class
            // must also be passed here or this call stops compiling.
            return SendPromotionRequest(
                uid = promotion.uid,
                registeredByUserUid = promotion.registeredByUserUid,
                customerUid = promotion.customerUid,
                productBrandUid = promotion.productBrandUid,
                productCategoryUid = promotion.productCategoryUid,
                promotionTypeUid = promotion.promotionTypeUid,
                promotionLocationUid = promotion.promotionLocationUid,
                startDate = promotion.startDate,
                endDate = promotion.endDate,
                regularPrice = promotion.regularPrice,
                promotionalPrice = promotion.promotionalPrice,
                time = promotion.time,
                description = promotion.description,
                productDescription = promotion.productDescription
            )
        }
    }
}
