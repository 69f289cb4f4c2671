/*
 * Tracks answer photos and their upload state. Queries find photos in the pending set or in ERROR,
 * and updateFormAnswerPhotos records the remote location of each photo by rewriting its row.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valleno.tradex.data.entity.FormAnswerPhoto
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState

@Dao
interface FormAnswerPhotoDao : BaseDao<FormAnswerPhoto> {

    @Query("select * from form_answer_photo where uid = :formAnswerUid")
    fun get(formAnswerUid: String): FormAnswerPhoto?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(vararg formAnswerPhoto: FormAnswerPhoto)

    @Query("select * from form_answer_photo where syncState in (:states)")
    fun getPendingToUpload(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<FormAnswerPhoto>

    /**
     * Each key is looked up as a photo uid through get. A found photo gets the map value as
     * remoteUri and is reset to PENDING, with no response code and zero upload attempts, which
     * clears its retry history. Keys with no row are skipped without error.
     */
    fun updateFormAnswerPhotos(imageAnswers: Map<String, String>) {

        imageAnswers.forEach {
            val formAnswerPhoto = get(it.key)
            if (formAnswerPhoto != null) {
                formAnswerPhoto.remoteUri = it.value
                formAnswerPhoto.syncState = SyncState.PENDING
                formAnswerPhoto.lastUploadResponseCode = null
                formAnswerPhoto.uploadAttempts = 0
                update(formAnswerPhoto)
            }
        }
    }

    /**
     * Defaults to the single ERROR state, not the pending set used by getPendingToUpload.
     */
    @Query("SELECT * FROM form_answer_photo WHERE syncState = :state")
    fun getPhotosWithUploadErrors(state: SyncState = SyncState.ERROR): List<FormAnswerPhoto>
}
