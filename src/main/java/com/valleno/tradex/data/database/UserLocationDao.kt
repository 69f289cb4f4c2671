/*
 * Stores user locations waiting to be sent to the server. Unlike the other DAOs, deleteAll has no
 * sync-state filter, so overrideAll clears every row, including pending ones, before inserting the
 * new list in one transaction.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.UserLocation

@Dao
abstract class UserLocationDao : BaseDao<UserLocation> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<UserLocation>)

    @Transaction
    open fun overrideAll(items: List<UserLocation>) {
        deleteAll()
        insertAll(items)
    }

    @Query("DELETE FROM UserLocation")
    abstract fun deleteAll()

    /**
     * Room returns the first matching row when several pending locations share a referenceUid, and
     * null when none match.
     */
    @Query("SELECT * FROM UserLocation WHERE referenceUid=:referenceUid AND syncState IN (:states)")
    abstract fun getUserLocationByReferenceUid(
            referenceUid: String,
            states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): UserLocation?

    @Query("SELECT * FROM UserLocation WHERE uid=:uid")
    abstract fun getUserLocationByUid(uid: String): UserLocation

    @Query("SELECT * FROM UserLocation WHERE syncState IN (:states)")
    abstract fun getPendingUserLocationsToSync(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): List<UserLocation>
}
