/*
 * Holds promotion comments with their draft text and photo paths, refreshed from a full list while
 * pending rows are kept. It gives the sync code the comments and photos still to send. Draft and
 * photo resets are UPDATEs that blank columns; the row, its uid and its syncState stay in place.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.UpdatePromotionComment

@Dao
abstract class PromotionCommentDao : BaseDao<PromotionComment> {

    /**
     * deleteAll keeps the pending states, so only the other rows are cleared before the insert.
     */
    @Transaction
    open fun overrideAll(list: List<PromotionComment>?) {
        deleteAll()

        if (!list.isNullOrEmpty()) {
            insertAll(list)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<PromotionComment>)

    @Query(
        """
            DELETE FROM PromotionComment WHERE syncState NOT IN (:states)
        """
    )
    abstract fun deleteAll(states: Array<SyncState> = PENDING_TO_SYNC_STATES)

    @Query(
        """
            SELECT * FROM PromotionComment WHERE uid = :uid
        """
    )
    /**
     * Observed form of the read. getPromotionCommentWithoutObserver runs the same SQL once and
     * blocks the calling thread.
     */
    abstract fun getPromotionComment(uid: String): LiveData<PromotionComment>

    @Query(
        """
            SELECT * FROM PromotionComment WHERE uid = :uid
        """
    )
    abstract fun getPromotionCommentWithoutObserver(uid: String): PromotionComment

    @Query(
        """
            SELECT * FROM PromotionComment WHERE syncState in (:states)
        """
    )
    abstract fun getPendingPromotionCommentsToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<PromotionComment>

    /**
     * Narrows the pending set to comments that still point at a local photo. A row whose photoUrl
     * was cleared by deletePromotionCommentPhotoByUid drops out.
     */
    @Query(
        """
            SELECT * FROM PromotionComment WHERE syncState in (:states) AND photoUrl IS NOT NULL
        """
    )
    abstract fun getPendingCommentPhotosToUpload(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<PromotionComment>

    /**
     * Selects by photoUploadUrl alone, with no syncState filter, so rows in any state can appear.
     */
    @Query(
        """
            SELECT * FROM PromotionComment WHERE photoUploadUrl IS NOT NULL
        """
    )
    abstract fun getCommentPhotosWithUploadErrors(): List<PromotionComment>

    @Query(
        """
            UPDATE PromotionComment SET photoUrl = NULL WHERE uid = :uid
        """
    )
    abstract fun deletePromotionCommentPhotoByUid(uid: String)

    @Query("""
            UPDATE PromotionComment SET comment = '', photoUrl = NULL, isSavedAsDraft = false WHERE uid = :uid
        """)
    abstract fun deletePromotionCommentSavedAsDraft(uid: String)

    /**
     * Clears every draft at once, writing the same column values that
     * deletePromotionCommentSavedAsDraft writes for one uid.
     */
    @Query("""
        UPDATE PromotionComment SET comment = '', photoUrl = NULL, isSavedAsDraft = false 
        WHERE isSavedAsDraft = true
    """)
    abstract fun deletePromotionCommentsSavedAsDraft()

    /**
     * Room finds the row by the primary key in UpdatePromotionComment and writes only the columns
     * that class declares; other PromotionComment columns keep their values.
     */
    @Update(entity = PromotionComment::class)
    abstract fun updatePromotionComment(update: UpdatePromotionComment)
}
