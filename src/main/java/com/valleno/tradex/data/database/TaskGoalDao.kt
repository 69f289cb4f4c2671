package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskGoal

/**
 * Room generates the abstract queries. overrideAll and updateTaskPhotos in the DAOs here are the
 * hand-written logic.
 */
@Dao
abstract class TaskGoalDao : BaseDao<TaskGoal> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<TaskGoal>)

    @Query("SELECT * FROM TaskGoal")
    abstract fun getAll(): LiveData<List<TaskGoal>>

    @Query("SELECT * FROM TaskGoal WHERE syncState IN (:states)")
    abstract fun getTaskGoalPendingToSync(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ) : List<TaskGoal>

    /**
     * The delete and insert run in one transaction, so readers never see the table half replaced.
     */
    @Transaction
    open fun overrideAll(items: List<TaskGoal>) {
        // This deletes only rows whose syncState is not in PENDING_TO_SYNC_STATES. Rows still pending
        // to sync survive and are overwritten only when an incoming item has the same uid.
        deleteAll()
        insertAll(items)
    }

    @Query("DELETE FROM TaskGoal WHERE syncState NOT IN (:states)")
    abstract fun deleteAll(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    )

    @Query("SELECT * FROM TaskGoal WHERE uid=:uid")
    abstract fun getTaskGoalByUid(uid: String): TaskGoal
}
