/*
 * Stores task comments locally, refreshing them from a full list while keeping comments still
 * pending sync. It serves observed lists, single reads and the pending set for upload. deleteAll
 * and getTaskCommentsPendingToSync default to the same PENDING_TO_SYNC_STATES, so the rows
 * overrideAll keeps are the ones the sync reads.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskComment

@Dao
abstract class TaskCommentDao : BaseDao<TaskComment> {

    /**
     * Only comments not in PENDING_TO_SYNC_STATES are deleted first; pending rows remain unless an
     * incoming row shares their key.
     */
    @Transaction
    open fun overrideAll(items: List<TaskComment>) {
        deleteAll()
        insertAll(items)
    }

    @Query(
        """
            DELETE FROM TaskComment WHERE syncState NOT IN (:states)
        """
    )
    abstract fun deleteAll(states: Array<SyncState> = PENDING_TO_SYNC_STATES)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<TaskComment>)

    /**
     * Sorted with the newest commentDateTime first.
     */
    @Query(
        """
            SELECT * FROM TaskComment ORDER BY commentDateTime DESC
        """
    )
    abstract fun getAll(): LiveData<List<TaskComment>>

    @Query(
        """
            SELECT * FROM TaskComment WHERE uid = :uid LIMIT 1
        """
    )
    /**
     * uid may be null; then uid = NULL matches nothing and the LiveData emits null.
     */
    abstract fun getTaskCommentByUid(uid: String?): LiveData<TaskComment>

    @Query(
        """
            SELECT * FROM TaskComment WHERE uid = :uid LIMIT 1
        """
    )
    /**
     * Runs the same SQL once, synchronously, blocking the calling thread.
     */
    abstract fun getTaskCommentByUidWithoutLive(uid: String): TaskComment

    @Query("""
            SELECT * FROM TaskComment WHERE syncState in (:states)
        """)
    abstract fun getTaskCommentsPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<TaskComment>

    /**
     * Blanks only the comment text; the row, its syncState and its other columns remain.
     */
    @Query(
        """
                UPDATE TaskComment SET comment = '' WHERE uid = :uid
            """)
    abstract fun deleteTasksCommentSavedAsDraft(uid: String)
}
