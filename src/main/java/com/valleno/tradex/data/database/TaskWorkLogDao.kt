package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskWorkLog
import com.valleno.tradex.data.entity.view.TaskWorkProgress

@Dao
abstract class TaskWorkLogDao : BaseDao<TaskWorkLog> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<TaskWorkLog>)

    @Transaction
    open fun overrideAll(items: List<TaskWorkLog>) {
        // Unlike the goal and photo DAOs, this clears every row, pending ones included, before
        // inserting.
        deleteAll()
        insertAll(items)
    }

    @Query("SELECT * FROM TaskWorkLog WHERE uid=:uid")
    abstract fun getByUid(uid:String):TaskWorkLog?;

    @Query("DELETE FROM TaskWorkLog")
    abstract fun deleteAll()

    @Query("SELECT * FROM TaskWorkLog WHERE syncState IN (:states)")
    abstract fun getTaskWorkLogPendingToSync(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): List<TaskWorkLog>

    /**
     * photosTaken counts all draft photos of the task, whatever the user or time of this log.
     */
    @Query("""
         SELECT
             wl.uid,
             wl.syncState,
             wl.taskUid,
             wl.userUid,
             wl.startTime,
             wl.endTime,
             (SELECT COUNT(*) FROM TaskPhotoDraft tp WHERE tp.taskUid = wl.taskUid) as photosTaken
         FROM TaskWorkLog wl
         WHERE wl.taskUid=:taskUid AND wl.userUid=:userUid AND wl.startTime=:timestamp 
     """)

    /**
     * The log must start exactly at timestamp.
     */
    abstract fun getTaskWorkProgress(taskUid: String, userUid:String, timestamp:Long): LiveData<TaskWorkProgress>;

    /**
     * A log with a null endTime is treated as still open.
     */
    @Query("""
        SELECT * FROM TaskWorkLog WHERE taskUid=:taskUid AND userUid=:userUid AND endTime IS NULL
    """)
    abstract fun getLastByTaskAndUser(taskUid: String, userUid: String): TaskWorkLog?
}
