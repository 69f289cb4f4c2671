/*
 * Keeps local photo records for form answers in step with remote storage and the server.
 * saveLocalUri stores or updates where an answer's photo lives on the device. uploadToAWS pushes
 * each pending photo from its local URI to its remote URI, marks it synced or errored, counts the
 * attempt and returns the failed ones. replaceFormAnswerPhotosWithErrors sends the records with
 * upload errors to the server and writes the values it returns back to the dao. getInstance shares
 * one instance per process.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.request.ReplaceFormAnswerPhotoRequest
import com.valleno.tradex.data.api.response.ReplaceFormAnswerPhotoResponse
import com.valleno.tradex.data.database.FormAnswerPhotoDao
import com.valleno.tradex.data.entity.FormAnswerPhoto
import com.valleno.tradex.data.entity.SyncState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormAnswerPhotoRepository private constructor(
    private val context: Context,
    private val dao: FormAnswerPhotoDao,
    private val service: AppServiceHandler
) {
    companion object {
        @Volatile
        private var instance: FormAnswerPhotoRepository? = null

        fun getInstance(
            context: Context,
            dao: FormAnswerPhotoDao,
            service: AppServiceHandler
        ): FormAnswerPhotoRepository {
            // The first check skips the lock once an instance exists, and the second check inside
            // synchronized stops two racing callers from building two instances. The application
            // context is kept so no shorter-lived context is held.
            return instance ?: synchronized(this) {
                instance ?: FormAnswerPhotoRepository(context.applicationContext, dao, service).also { instance = it }
            }
        }
    }

    /**
     * Runs the network call synchronously on the caller's thread. It makes no request when no
     * photo has an upload error.
     */
    fun replaceFormAnswerPhotosWithErrors() {
        val formAnswerPhotos = dao.getPhotosWithUploadErrors()
        if (formAnswerPhotos.isEmpty()) return
        val request = ReplaceFormAnswerPhotoRequest.create(formAnswerPhotos)
        val response = service.replaceFormAnswerPhotos(request).execute()
        // An unsuccessful response fails with the message of the raw response
        if (!response.isSuccessful) throw Exception(response.raw().message)
        (response.body() as ReplaceFormAnswerPhotoResponse?)?.apply {
            // Each returned answer uid maps to its value; if a uid repeats, toMap keeps the last
            // value.
            val pairs = data.answers.map { it.uid to it.value }
            dao.updateFormAnswerPhotos(pairs.toMap())
        }

    }

    suspend fun saveLocalUri(formAnswerUid: String, localUri: Uri) {
        withContext(Dispatchers.IO) {
            val formAnswerPhoto = dao.get(formAnswerUid)
            if (formAnswerPhoto != null) {
                // An unchanged URI causes no database write.
                if (formAnswerPhoto.localUri != localUri.toString()) {
                    formAnswerPhoto.localUri = localUri.toString()
                    dao.update(formAnswerPhoto)
                }
            } else {
                dao.insertOrIgnore(
                    FormAnswerPhoto(formAnswerUid, localUri.toString()).apply {
                        // The record's uid is set to the same answer uid.
                        this.uid = formAnswerUid
                    }
                )
            }
        }
    }


    suspend fun uploadToAWS(): List<FormAnswerPhoto> {
        val toReplace = mutableListOf<FormAnswerPhoto>()
        dao.getPendingToUpload().forEach {
            try {
                val response = service.uploadFile(
                    context, it.remoteUri!!, Uri.parse(it.localUri)
                )
                it.syncState = if (response?.isSuccessful == true) {
                    SyncState.SYNCED
                } else {
                    SyncState.ERROR
                }

                // A null response leaves the code null.
                it.lastUploadResponseCode = response?.let { result -> result.raw().code }
            } catch (e: Exception) {
                e.message?.let { message ->
                    Log.e("PHOTO_DEBUG", message)
                }
                // Report the exception
                FirebaseCrashlytics.getInstance().recordException(e)
                it.syncState = SyncState.ERROR
            } finally {
                // This runs on success and failure alike, so every attempt is counted and saved
                // before errored photos are collected.
                it.uploadAttempts++
                dao.update(it)
                if (it.syncState == SyncState.ERROR) {
                    toReplace.add(it)
                }
            }
        }

        return toReplace
    }
}
