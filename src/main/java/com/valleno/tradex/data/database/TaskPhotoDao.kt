/*
 * Keeps the local TaskPhoto table in step with the server and with comment drafts. overrideAll
 * clears only rows outside PENDING_TO_SYNC_STATES and then inserts with REPLACE, so unsynced local
 * photos survive a refresh unless an incoming photo has the same uid. Draft photos are linked
 * through the TaskPhotoDraft table: confirmTasksPhotoByTaskCommentUid attaches them to their
 * comment, and deleteTaskPhotoSavedAsDraft drops them. Upload queries return only photos not yet
 * tied to a comment.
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
import com.valleno.tradex.data.entity.TaskPhoto

@Dao
abstract class TaskPhotoDao : BaseDao<TaskPhoto> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(item: List<TaskPhoto>)

    @Query("SELECT * FROM TaskPhoto")
    abstract fun getAll(): LiveData<List<TaskPhoto>>

    /**
     * Photos already attached to a comment (taskCommentUid set) are left out of this queue.
     */
    @Query("SELECT * FROM TaskPhoto WHERE syncState IN (:states) AND taskCommentUid IS NULL")
    abstract fun getPendingToUpload(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): List<TaskPhoto>

    /**
     * IGNORE leaves an existing row with the same key untouched, unlike insertAll, which
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertOrIgnore(vararg items: TaskPhoto)

    @Transaction
    open fun overrideAll(items: List<TaskPhoto>) {
        deleteAll()
        insertAll(items)
    }

    fun updateTaskPhotos(taskPhotos: MutableMap<String, String>) {
        for (key in taskPhotos.keys) {
            val taskPhoto = get(key)
            if (taskPhoto != null) {
                taskPhoto.remoteUri = taskPhotos[key]
                taskPhoto.syncState = SyncState.PENDING
                taskPhoto.lastUploadResponseCode = null
                taskPhoto.uploadAttempts = 0
                update(taskPhoto)
            }
        }
    }

    @Query("DELETE FROM TaskPhoto WHERE syncState NOT IN (:states)")
    abstract fun deleteAll(
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    )

    @Query("SELECT * FROM TaskPhoto WHERE uid=:uid")
    abstract fun get(uid: String): TaskPhoto?

    @Query("SELECT * FROM TaskPhoto WHERE taskCommentUid=:taskCommentUid")
    abstract fun getTaskPhotoByTaskCommentUid(taskCommentUid: String): LiveData<List<TaskPhoto>>

    /**
     * A photo is removed only if it is listed in TaskPhotoDraft under this comment uid and its
     * stored syncState is 0 or 1. Any other draft photo stays.
     */
    @Query("DELETE FROM TaskPhoto WHERE syncState IN (0, 1) AND uid IN (SELECT uid FROM TaskPhotoDraft WHERE taskCommentUid=:uid)")
    abstract fun deleteTaskPhotoSavedAsDraft(uid: String)

    @Query("DELETE FROM TaskPhoto WHERE uid=:uid")
    abstract fun deleteTaskPhotoByUid(uid: String)

    @Query("UPDATE TaskPhoto set `order`=:sequence  where uid=:uid")
    abstract fun updateTaskPhotoSequenceByUid(sequence: Int,uid:String)

    /**
     * This is the same filter as getPendingToUpload, narrowed to one task.
     */
    @Query("SELECT * FROM TaskPhoto WHERE syncState IN (:states) AND taskUid=:uid AND taskCommentUid IS NULL")
    abstract fun getPendingTaskPhotosToSyncServer(
            uid: String,
            states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): List<TaskPhoto>

    /**
     * Every draft photo of this comment is linked to it. A photo with a null order gets order 1,
     * and existing orders are kept.
     */
    @Query("UPDATE TaskPhoto SET taskCommentUid=:taskCommentUid, `order`= CASE WHEN `order` IS NULL THEN 1 ELSE `order` END where uid IN ( SELECT uid FROM TaskPhotoDraft WHERE taskCommentUid=:taskCommentUid)")
    abstract fun confirmTasksPhotoByTaskCommentUid(taskCommentUid:String)

    @Query("SELECT * FROM TaskPhoto WHERE syncState = :state")
    abstract fun getPhotosWithUploadErrors(state: SyncState = SyncState.ERROR): List<TaskPhoto>?
}
