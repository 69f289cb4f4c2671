/*
 * Stores tasks locally, refreshed from a full list while tasks pending sync are kept. It serves
 * task lists, single tasks, state reads and writes, and the pending set. updateTaskState writes
 * the State column that getStartedTaskCount and getTaskStateByTaskUid read, so their LiveData
 * re-emit after each call.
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
import com.valleno.tradex.data.entity.Task
import com.valleno.tradex.data.entity.view.ActivationTaskView
import com.valleno.tradex.data.entity.view.TaskWithGoalsAndCommentsView

@Dao
abstract class TaskDao : BaseDao<Task> {

    /**
     * Only tasks not in PENDING_TO_SYNC_STATES are deleted first; pending rows remain unless an
     * incoming row shares their key.
     */
    @Transaction
    open fun overrideAll(items: List<Task>) {
        deleteAll()
        insertAll(items)
    }

    @Query(
        """
            DELETE FROM Task WHERE syncState NOT IN (:states)
        """
    )
    abstract fun deleteAll(states: Array<SyncState> = PENDING_TO_SYNC_STATES)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<Task>)

    @Query(
        """
            SELECT * FROM Task ORDER BY dateTime DESC
        """
    )
    abstract fun getAll(): LiveData<List<Task>>

    /**
     * dueDate must equal date exactly, so the caller has to pass the same Long value that is
     * stored in dueDate.
     */
    @Query("""
            SELECT * FROM Task WHERE
            dueDate = :date
        """)
    abstract fun getAll(date: Long): LiveData<List<ActivationTaskView>>

    @Query("""
        SELECT
          *
        FROM Task
        WHERE uid = :uid
    """)
    abstract fun getTaskByUid(uid: String): LiveData<TaskWithGoalsAndCommentsView>

    @Query("""
            SELECT * FROM Task WHERE syncState in (:states)
        """)
    abstract fun getTaskPendingToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<Task>

    /**
     * Counts tasks whose State is 1. SQLite column names ignore case, so State and state name the
     * same column.
     */
    @Query("""
            SELECT count(*)
            FROM Task
            Where State = 1
        """)
    abstract fun getStartedTaskCount(): LiveData<Int>

    @Query("""
            SELECT * 
            FROM Task
            Where uid = :uid
            LIMIT 1
        """)
    abstract fun getTaskByUidWithOutLiveData(uid: String): Task

    /**
     * Changes only State and leaves syncState as it is.
     */
    @Query("""
            UPDATE Task SET State = :state WHERE uid = :uid
        """)
    abstract fun updateTaskState(uid: String, state: Int)

    @Query("""
            SELECT state FROM Task WHERE uid = :taskUid
        """)
    /**
     * If no task has this uid, the LiveData emits null.
     */
    abstract fun getTaskStateByTaskUid(taskUid: String) : LiveData<Int>

}
