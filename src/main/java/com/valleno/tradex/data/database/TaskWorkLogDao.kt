/*
 * Reads work logs, finds the ones awaiting sync and sums one user's worked time on a task against
 * its estimate. In getTaskWorkProgress, a log from startTime 0 that is still open when timestamp
 * is 5,400,000 counts as 90 minutes. A task with no logs yields 0.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskWorkLog
import com.valleno.tradex.data.entity.view.TaskWorkProgress

@Dao
abstract class TaskWorkLogDao : BaseDao<TaskWorkLog> {

    @Query("SELECT * FROM task_work_log WHERE uid=:uid")
    abstract fun getByUid(uid:String):TaskWorkLog;

    @Query("SELECT * FROM task_work_log WHERE syncState IN (:states)")
    abstract fun getTaskWorkLogPendingToSync(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): List<TaskWorkLog>

    /**
     * Minutes this user worked on the task, summed over all its logs, and the task's estimate.
     */
    @Query("""
         SELECT
             (SELECT IFNULL(SUM(IFNULL(wl.endTime, :timestamp) - wl.startTime), 0) / 60000
              FROM task_work_log wl
              WHERE wl.taskUid = t.uid AND wl.userUid = :userUid) as workedTimeInMinutes,
             IFNULL(t.estimatedHours, 0.0) as estimatedHours
         FROM task t
         WHERE t.uid = :taskUid
     """)

    /**
     * An open log counts up to timestamp; a null estimate reads as 0.
     */
    abstract fun getTaskWorkProgress(taskUid: String, userUid:String, timestamp:Long): LiveData<TaskWorkProgress>;

    /**
     * Returns the newest open log (endTime still null) for this task and user, judged by
     * startTime. It returns null when every log is closed or none exists.
     */
    @Query("""
        SELECT * FROM task_work_log WHERE taskUid=:taskUid AND userUid=:userUid AND endTime IS NULL
        ORDER BY startTime DESC LIMIT 1
    """)
    abstract fun getLastByTaskAndUser(taskUid: String, userUid: String): TaskWorkLog?
}
