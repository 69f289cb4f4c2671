/*
 * Stores promotion checks, refreshing them from a full list while keeping rows still waiting to
 * sync, and lets the sync code read and remove pending checks. deleteAll and
 * getPromotionChecksPendingToSync share the default PENDING_TO_SYNC_STATES, so the rows one skips
 * are exactly the rows the other returns.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.util2.ClockHolder.kronosClock
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.PromotionCheck
import com.valleno.tradex.data.entity.SyncState

@Dao
abstract class PromotionCheckDao : BaseDao<PromotionCheck> {

    /**
     * Only rows whose syncState is not in PENDING_TO_SYNC_STATES are deleted; other rows remain unless
     * an incoming row shares their key.
     */
    @Transaction
    open fun overrideAll(list: List<PromotionCheck>?) {
        deleteAll()

        if (!list.isNullOrEmpty()) {
            insertAll(list)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<PromotionCheck>)

    @Query(
        """
            DELETE FROM PromotionCheck WHERE syncState NOT IN (:states)
        """
    )
    abstract fun deleteAll(states: Array<SyncState> = PENDING_TO_SYNC_STATES)

    @Query(
        """
            SELECT * FROM PromotionCheck WHERE uid = :uid
        """
    )
    /**
     * Returns null when no row has this uid. The call is synchronous and blocks the calling
     * thread.
     */
    abstract fun getPromotionCheck(uid: String): PromotionCheck?

    @Query(
        """
            SELECT * FROM PromotionCheck WHERE syncState in (:states)
        """
    )
    abstract fun getPromotionChecksPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<PromotionCheck>

    /**
     * A check is removed only if its dateTime is at or before timestamp. With timestamp 1000, a
     * row at 1000 is deleted and a row at 1200 stays, so a row written after the cutoff survives.
     */
    @Query(
        """
            DELETE FROM PromotionCheck WHERE uid = :uid AND dateTime <= :timestamp
        """
    )
    /**
     * The default timestamp is read from kronosClock on each call that omits it.
     */
    abstract fun deletePromotionCheck(uid: String, timestamp: Long = kronosClock.getCurrentTimeMs())

}
