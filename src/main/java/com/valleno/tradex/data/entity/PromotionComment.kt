/*
 * Models a user's comment on a promotion, with optional text, a photo held as local and remote
 * URIs, upload attempt counters and draft and edit flags, stored by Room and serialized with
 * kotlinx.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Room keys rows on uid, which is not among the constructor properties and so must be inherited
 * from BaseEntity.
 */
@Entity(tableName = "promotion_comment", primaryKeys = ["uid"])
@Serializable
data class PromotionComment(
    var promotionUid: String,
    var time: Long,
    var userUid: String,
    var promotionStateId: Int,
    var comment: String? = null,
    var localUri: String? = null,
    @SerialName("photoUrl")
    var remoteUri: String? = null,
    var uploadAttempts: Int = 0,
    var lastUploadResponseCode: Int? = null,
    var savedAsDraft: Boolean = false,
    var isEditable: Boolean = true,
    var promotionIssueIds: Array<Int>? = null,
    var promotionCheckUid: String? = null
) : BaseEntity()
