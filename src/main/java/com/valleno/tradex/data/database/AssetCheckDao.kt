/*
 * Room access to AssetCheck rows, each of which carries a sync state. overrideAll replaces the
 * table in one transaction. The uid and assetUid lookups read a single row once, without LiveData,
 * and saveAssetCheck upserts one row. The pending queries list the rows whose state is in a given
 * set, highest pendingToSync first.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState

@Dao
abstract class AssetCheckDao : BaseDao<AssetCheck> {

    @Transaction
    open fun overrideAll(assetChecks: List<AssetCheck>?) {
        // Runs before the null check, so a null list clears the table.
        deleteAll()
        if (!assetChecks.isNullOrEmpty()) {
            insertAll(assetChecks)
        }
    }

    @Transaction
    @Query("SELECT * FROM AssetCheck WHERE uid = :uid")
    abstract fun getAssetCheckWithoutObserver(uid: String): AssetCheck

    @Transaction
    @Query("SELECT * FROM AssetCheck WHERE assetUid = :assetUid")
    abstract fun getAssetCheckByAssetUidWithoutObserver(assetUid: String): AssetCheck?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAssetCheck(assetCheck: AssetCheck)

    @Query("DELETE FROM AssetCheck")
    abstract fun deleteAll()

    /**
     * By default this matches every state in PENDING_TO_SYNC_STATES; each SyncState is bound as
     * its id through Converters.
     */
    @Query("SELECT * FROM AssetCheck WHERE state in (:states) ORDER BY pendingToSync DESC")
    abstract fun getPendingAssetsCheckToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<AssetCheck>

    /**
     * Runs the same query with the same default as getPendingAssetsCheckToSync.
     */
    @Query("SELECT * FROM AssetCheck WHERE state in (:states) ORDER BY pendingToSync DESC")
    abstract fun getPendingAssetsCheckToUpload(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<AssetCheck>

    /**
     * The state column is compared with the literal id 2 rather than with a bound SyncState.
     */
    @Query("SELECT * FROM AssetCheck WHERE state = 2 ORDER BY pendingToSync DESC")
    abstract fun getAssetsCheckWithUploadErrors(): List<AssetCheck>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(assetChecks: List<AssetCheck>)
}
