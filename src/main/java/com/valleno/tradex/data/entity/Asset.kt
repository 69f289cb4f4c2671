/*
 * Room row and serializable form of an asset, with identity and sync bookkeeping kept outside the
 * constructor.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import util.UidGenerator
import kotlinx.serialization.Serializable

/**
 * The key uid is left out of equals, so two rows with different keys can still compare equal.
 */
@Entity(tableName = "asset", primaryKeys = ["uid"])
@Serializable
data class Asset(
    var assetCategoryId: Int,
    var assetStateId: Int,
    var customerUid: String? = null,
    var placementDate: Long? = null,
    var assetLocationId: Int? = null,
    var lastCheckedTime: Long? = null,
    var photoUrl: String? = null,
    var description: String? = null,
    var code: String? = null,
    var comment: String? = null
) {
    // Serialized, but not part of equals, hashCode, toString or copy
    var uid: String = UidGenerator.generate()
    /**
     * Every new instance starts as DOWNLOADED until a caller sets it.
     */
    var syncState: SyncState = SyncState.DOWNLOADED
    var localUri: String? = null
}
