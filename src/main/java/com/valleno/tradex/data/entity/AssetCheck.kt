/*
 * Room row for table asset_check, serializable, holding an asset's state, location, time,
 * coordinates and upload counters; the unique index on assetUid allows at most one row per asset.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.Serializable

@Entity(tableName = "asset_check", primaryKeys = ["uid"], indices = [Index(value = ["assetUid"], unique = true)])
@Serializable
class AssetCheck(

    var assetUid: String,
    var assetStateId: Int,
    var assetLocationId: Int,
    var time: Long,
    var latitude: Double,
    var longitude: Double,
    var uploadAttempts: Int = 0,
    var lastUploadResponseCode: Int? = null,
    var positiveChecklistItemIds: Array<Int>? = null,
    var negativeChecklistItemIds: Array<Int>? = null,
    var negativeAnswerReasonIds: Array<Int>? = null

) : BaseEntity() {

    /**
     * These body properties are outside the constructor, so they start null and must be set after
     * construction.
     */
    var localUri: String? = null
    var photoUrl: String? = null
    var comment: String? = null

}
