/*
 * Describes one promotion record that Room stores in the promotion table and kotlinx.serialization
 * encodes. The start and end dates go through OffsetDateSerializer, and lastPromotionCommentUid is
 * carried under the name lastCommentUid. Only customerUid and promotionTypeUid are required; every
 * other field defaults to null.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import org.threeten.bp.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.util2.OffsetDateSerializer

/**
 * Keyed solely on uid, which this class inherits rather than declares, so Room treats two
 * promotions with the same uid as one row.
 */
@Entity(tableName = "promotion", primaryKeys = ["uid"])
@Serializable
data class Promotion(
    var customerUid: String,
    var promotionTypeUid: String,
    var promotionStateId: Int? = null,
    var productUid: String? = null,
    var promotionLocationName: String? = null,
    @Serializable(with = OffsetDateSerializer::class)
    var startDate: OffsetDateTime? = null,
    @Serializable(with = OffsetDateSerializer::class)
    var endDate: OffsetDateTime? = null,
    var regularPrice: Double? = null,
    var promotionalPrice: String? = null,
    @SerialName("lastCommentUid")
    var lastPromotionCommentUid: String? = null,
    var promotionIssueIds: Array<Int>? = null,
) : BaseEntity() {
    // Serialized, but not part of equals/hashCode/copy/toString
    var productBrandUid: String? = null
    var productCategoryUid: String? = null
    var productDescription: String? = null
    var promotionLocationUid: String? = null
    var registeredByUserUid: String? = null
    var time: Long? = null
    var description: String? = null
}
