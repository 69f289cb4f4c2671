/*
 * Uploads locally captured task photos to remote storage and records each outcome in the database.
 * uploadToAWS walks the DAO's pending photos and uploads each from its local URI to its remote
 * URI. It then updates the row with a sync state, the response code and an incremented attempt
 * count. Photos that end in ERROR are returned so the caller can act on them.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import android.net.Uri
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.TaskPhotoDao
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskPhoto
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TaskPhotoRepository private constructor(
        private val context: Context,
        private val dao: TaskPhotoDao,
        private val service: AppServiceHandler
) {
    fun replaceFormAnswerPhotosWithErrors() {
    }

    suspend fun uploadToAWS(): List<TaskPhoto> {
        val returned = ArrayList<TaskPhoto>()

        // One failing photo does not stop the loop: its exception is reported to Crashlytics and
        // the next photo is tried.
        dao.getPendingToUpload().forEach {
            try {
                val response = service.uploadFile(context, it.remoteUri!!, Uri.parse(it.localUri))
                // A null response counts as ERROR, as does any non-2xx one.
                it.syncState =
                                response?.let {
                                    if (it.isSuccessful) {
                                        SyncState.SYNCED
                                    } else {
                                        SyncState.ERROR
                                    }
                                } ?: SyncState.ERROR
                it.lastUploadResponseCode = response?.code()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                it.syncState = SyncState.ERROR
            } finally {
                // Runs even after an exception, so every attempted photo is saved with its attempt
                // count raised by one.
                it.uploadAttempts++
                dao.update(it)

                if (it.syncState == SyncState.ERROR) {
                    returned.add(it)
                }
            }
        }

        return returned
    }

    companion object {
        @Volatile private var instance: TaskPhotoRepository? = null

        fun getInstance(
                context: Context,
                dao: TaskPhotoDao,
                service: AppServiceHandler
        ): TaskPhotoRepository {
            return instance
                    ?: synchronized(this) {
                        instance
                                ?: TaskPhotoRepository(context, dao, service).also {
                                    instance = it
                                }
                    }
        }

    }
}
