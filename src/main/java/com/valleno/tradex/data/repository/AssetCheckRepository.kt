/*
 * Stores asset checks locally and sends them to the server in two phases. saveAssetCheck marks a
 * check PENDING, saves it and enqueues a send job. sendAssetCheck posts the check; on success it
 * marks it SYNCED, copies its results onto the asset and enqueues a photo upload, which
 * uploadToAWS later performs. When a customer has no pending assets left, that customer's
 * asset-check daily task is finished, and one shared instance is built through getInstance.
 */
package com.valleno.tradex.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.net.Uri

import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.request.SendAssetCheckRequest
import com.valleno.tradex.data.database.AssetCheckDao
import com.valleno.tradex.data.database.AssetDao
import com.valleno.tradex.data.database.DailyTaskDao
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.enum_.TaskType
import com.valleno.tradex.data.entity.view.UpdateAsset

import app.location.SyncScheduler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetCheckRepository private constructor(
    private val context: Context,
    private val assetCheckDao: AssetCheckDao,
    private val assetDao: AssetDao,
    private val dailyTaskDao: DailyTaskDao,
    private val service: AppServiceHandler,
    private val syncManager: SyncScheduler
) {

    /**
     * Finishes the customer's task of type ASSET_CHECK; if there is no such task, nothing is
     * written.
     */
    fun checkAssetDailyTaskDone(customerUid: String) {
        val dailyTask = dailyTaskDao.getDailyTaskByCustomerAndTaskTypeId(customerUid, TaskType.ASSET_CHECK.id)

        dailyTask?.let {
            it.finishTask()
            dailyTaskDao.update(it)
        }
    }

    fun replaceAssetCheckPhotoWithErrors() {
        val assetsCheckWithUploadErrors = assetCheckDao.getAssetsCheckWithUploadErrors()

        if(assetsCheckWithUploadErrors.isEmpty()) return

        // Each failed check returns to ERROR with its photo URL, its last response code and its
        // attempt count cleared, so it starts over with no upload history.
        assetsCheckWithUploadErrors.forEach {
            it.syncState = SyncState.ERROR
            it.photoUrl = null
            it.lastUploadResponseCode = null
            it.uploadAttempts = 0
            assetCheckDao.update(it)
        }
    }

    suspend fun saveAssetCheck(assetCheck: AssetCheck): Boolean {
        // The insert and the enqueue run on the IO dispatcher, so callers can suspend from the
        // main thread; the result is always true, and a failing insert throws instead.
        return withContext(Dispatchers.IO) {
            assetCheck.syncState = SyncState.PENDING
            // The check is saved before the job is enqueued, so the job can load it by uid.
            assetCheckDao.saveAssetCheck(assetCheck)
            syncManager.enqueueSendAssetCheck(assetCheck.uid)
            true
        }
    }

    fun sendAssetCheck(assetCheck: AssetCheck) {
        val request = SendAssetCheckRequest.create(assetCheck)
        // execute() blocks until the server answers, so this must run off the main thread; the
        // flag tells the service whether a local photo is attached.
        val response = service.sendAssetCheck(assetCheck.localUri != null, request).execute()

        if (response.isSuccessful) {
            // The stored row is reloaded and updated instead of the object passed in, so only its
            // sync state and photo URL change.
            val assetCheckToUpdate = assetCheckDao.getAssetCheckWithoutObserver(assetCheck.uid)
            assetCheckToUpdate.syncState = SyncState.SYNCED
            if (assetCheck.localUri != null) {
                // The photoUrl returned here is the target that uploadToAWS later passes to
                // uploadFile.
                assetCheckToUpdate.photoUrl = response.body()?.data?.photoUrl
            }
            assetCheckDao.update(assetCheckToUpdate)
            assetDao.updateAssetWithAssetCheckInfo(
                UpdateAsset(
                    uid = assetCheck.assetUid,
                    assetStateId = assetCheck.assetStateId,
                    assetLocationId = assetCheck.assetLocationId,
                    lastCheckedTime = assetCheck.time,
                    comment = assetCheck.comment,
                    localUri = assetCheck.localUri
                )
            )

            val assetToCheck = assetDao.getAssetWithoutObserver(assetCheck.assetUid)
            // The !! throws if the asset has no customer uid.
            val customerUid = assetToCheck.customerUid!!
            val pendingAssets = assetDao.getPendingAssetCount(customerUid)
            // If this check was the customer's last pending asset, the count is 0 and the daily
            // task is finished; with 2 still pending, it stays open.
            if(pendingAssets == 0) {
                checkAssetDailyTaskDone(customerUid)
            }

            // Enqueued after every successful send, with or without a photo.
            syncManager.enqueueUploadImage()
        } else {
            // A failed response throws with the HTTP status message, so the calling job sees the
            // failure and nothing is written locally.
            val error = response.raw().message
            throw Exception(error)
        }
    }

    /**
     * A uid sends that one check; null sends every pending check in turn, and the first exception
     * stops the rest.
     */
    fun syncAssetsCheck(uid: String?) {
        if(uid != null) {
            sendAssetCheck(assetCheckDao.getAssetCheckWithoutObserver(uid))
        } else {
            assetCheckDao.getPendingAssetsCheckToSync().forEach {
                sendAssetCheck(it)
            }
        }
    }

    // Uploads the pending photos and returns the checks whose upload did not succeed
    suspend fun uploadToAWS(): List<AssetCheck> {
        val pendingAssetsCheckToUpload = assetCheckDao.getPendingAssetsCheckToUpload()
        val newWithErrors = mutableListOf<AssetCheck>()

        // Each pending check is tried once per call; an exception is recorded to Crashlytics
        // instead of ending the loop.
        pendingAssetsCheckToUpload.forEach {
            var isUploadedToAWS = false

            try {
                val response = service.uploadFile(context, it.photoUrl!!, uri = Uri.parse(it.localUri))
                if (response?.isSuccessful == true) {
                    isUploadedToAWS = true
                }
                // A null response leaves the code null.
                it.lastUploadResponseCode = response?.raw()?.code
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // This runs whether the upload succeeded, returned an error or threw. For example,
                // a check at 2 attempts that fails again is saved with 3 and added to the returned
                // list, while a success copies photoUrl onto the asset.
                it.uploadAttempts = it.uploadAttempts + 1
                assetCheckDao.update(it)

                if (isUploadedToAWS) {
                    assetDao.updateAssetPhoto(it.assetUid, it.photoUrl)
                } else {
                    newWithErrors.add(it)
                }
            }
        }

        return newWithErrors
    }

    companion object {

        /**
         * Volatile makes the instance written by one thread visible to threads that read it
         * outside the lock.
         */
        @Volatile private var instance: AssetCheckRepository? = null

        fun getInstance(
            context: Context,
            assetCheckDao: AssetCheckDao,
            assetDao: AssetDao,
            dailyTaskDao: DailyTaskDao,
            service: AppServiceHandler,
            syncManager: SyncScheduler
        ): AssetCheckRepository {
            // The unlocked read serves the common case, and the second check inside the lock stops
            // two threads from both building an instance. Once an instance exists, the arguments
            // of later calls are ignored, and only the application context is kept.
            return instance ?: synchronized(this) {
                instance ?: AssetCheckRepository(context.applicationContext, assetCheckDao, assetDao, dailyTaskDao, service, syncManager)
                    .also { instance = it }
            }
        }

    }
}
