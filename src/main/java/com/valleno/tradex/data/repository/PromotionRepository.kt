/*
 * Keeps promotions, promotion checks and promotion comments in the local database and gets them to
 * the server in the background. The suspend save methods mark rows PENDING and write them in a
 * transaction on the IO dispatcher. They then queue WorkManager requests, either directly or
 * through the SyncScheduler. The blocking sync and fetch methods send or download with Retrofit's
 * execute() and set rows to SYNCED only after a successful response, so they must run off the main
 * thread. After a comment syncs, its photo goes through uploadToAWS, and
 * replacePromotionCommentPhotoWithErrors resets comments whose uploads failed so they can be sent
 * again.
 */
package com.valleno.tradex.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.request.SendPromotionCheckRequest
import com.valleno.tradex.data.api.request.SendPromotionCommentRequest
import com.valleno.tradex.data.api.request.SendPromotionRequest
import com.valleno.tradex.data.api.response.PromotionConfigurationResponse
import com.valleno.tradex.data.api.response.PromotionIssueResponse
import com.valleno.tradex.data.api.response.SendPromotionCommentResponse
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.ProductCategoryDetail
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionCheck
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.PromotionIssue
import com.valleno.tradex.data.entity.PromotionLocation
import com.valleno.tradex.data.entity.PromotionState
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.ProductBrandView
import com.valleno.tradex.data.entity.view.PromotionStateView
import com.valleno.tradex.data.entity.view.PromotionView
import com.valleno.tradex.data.entity.view.UpdatePromotion
import com.valleno.tradex.data.entity.view.UpdatePromotionComment
import com.valleno.tradex.workers.SendPromotionCheckSyncWorker
import com.valleno.tradex.workers.SendPromotionCommentSyncWorker
import retrofit2.Response
import app.location.SyncScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the only way to get an instance is getInstance, which keeps one
 * repository for the whole process.
 */
class PromotionRepository private constructor(
    private val context: Context,
    private val db: AppDatabase,
    private val service: AppServiceHandler,
    private val syncManager: SyncScheduler
) {

    /**
     * Each DAO handle is taken once from the database at construction and reused by every method
     * below.
     */
    private val productDao = db.productDao()

    private val productCategoryDetailDao = db.productCategoryDetailDao()

    private val promotionDao = db.promotionDao()

    private val promotionStateDao = db.promotionStateDao()

    private val promotionTypeDao = db.promotionTypeDao()

    private val promotionCommentDao = db.promotionCommentDao()

    private val promotionIssueDao = db.promotionIssueDao()

    private val promotionCheckDao = db.promotionCheckDao()

    private val promotionLocationDao = db.promotionLocationDao()

    /**
     * The check is stored as PENDING, and then a network-constrained worker is queued to send it
     * after a 5-second delay. The result is always true; a database or WorkManager failure
     * surfaces as an exception instead.
     */
    suspend fun savePromotionCheck(promotionCheck: PromotionCheck): Boolean {
        return withContext(Dispatchers.IO) {
            promotionCheck.syncState = SyncState.PENDING

            db.runInTransaction {
                promotionCheckDao.insert(promotionCheck)
            }

            val uid = promotionCheck.uid

            val inputData = androidx.work.Data.Builder()
                .putString("KEY_ENTITY_UID", uid)
                .build()

            val checkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val checkRequest = OneTimeWorkRequest.Builder(SendPromotionCheckSyncWorker::class.java)
                .setInputData(inputData)
                .setConstraints(checkConstraints)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build()

            // The unique work name is the check uid with REPLACE, so saving the same check again
            // within the delay cancels the earlier request and restarts the wait. Only the latest
            // save is sent.
            syncManager.workManager.enqueueUniqueWork(
                uid,
                ExistingWorkPolicy.REPLACE,
                checkRequest
            )

            true
        }
    }

    /**
     * Removes the check in its own transaction and always reports true.
     */
    suspend fun deletePromotionCheck(promotionUid: String): Boolean {
        return withContext(Dispatchers.IO) {
            db.runInTransaction {
                promotionCheckDao.deletePromotionCheck(promotionUid)
            }
            true
        }
    }

    /**
     * Writes a partial promotion update only. It changes no sync state and queues no work.
     */
    suspend fun updatePromotion(updatePromotion: UpdatePromotion): Boolean {
        return withContext(Dispatchers.IO) {
            promotionDao.updatePromotion(updatePromotion)
            true
        }
    }

    suspend fun insertPromotionComment(promotionComment: PromotionComment): Boolean {
        return withContext(Dispatchers.IO) {
            promotionCommentDao.insert(promotionComment)
            true
        }
    }

    /**
     * Like the overload below, this only persists the change and does not queue a sync.
     */
    suspend fun updatePromotionComment(updatePromotionComment: UpdatePromotionComment): Boolean {
        return withContext(Dispatchers.IO) {
            promotionCommentDao.updatePromotionComment(updatePromotionComment)
            true
        }
    }

    /**
     * Finalizes a comment together with its check and queues both for sending. The comment is set
     * to PENDING and no longer a draft before it is written.
     */
    suspend fun savePromotionComment(promotionComment: PromotionComment, promotionCheck: PromotionCheck): Boolean {
        return withContext(Dispatchers.IO) {
            promotionComment.syncState = SyncState.PENDING
            promotionComment.savedAsDraft = false
            // The comment update clears savedAsDraft before the draft cleanup runs in the same
            // transaction. Either all three writes commit or none do.
            db.runInTransaction {
                promotionCheckDao.insert(promotionCheck)
                promotionCommentDao.update(promotionComment)
                promotionCommentDao.deletePromotionCommentsSavedAsDraft()
            }

            val uid = promotionCheck.uid
            val uidPromotionComment = promotionComment.uid

            val checkInputData = androidx.work.Data.Builder()
                .putString("KEY_ENTITY_UID", uid)
                .build()

            val commentInputData = androidx.work.Data.Builder()
                .putString("KEY_ENTITY_UID", uidPromotionComment)
                .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val checkRequest = OneTimeWorkRequest.Builder(SendPromotionCheckSyncWorker::class.java)
                .setInputData(checkInputData)
                .setConstraints(constraints)
                .build()

            val commentRequest = OneTimeWorkRequest.Builder(SendPromotionCommentSyncWorker::class.java)
                .setInputData(commentInputData)
                .setConstraints(constraints)
                .build()

            // The check and comment are chained, so the comment worker starts only after the check
            // worker succeeds. The chain shares the check uid as its unique name with
            // savePromotionCheck, so REPLACE cancels any delayed standalone request for the same
            // check. No initial delay is set here.
            syncManager.workManager
                .beginUniqueWork(uid, ExistingWorkPolicy.REPLACE, checkRequest)
                .then(commentRequest)
                .enqueue()

            true
        }
    }

    suspend fun deletePromotionCommentPhotoByUid(promotionCommentUid: String): Boolean {
        return withContext(Dispatchers.IO) {
            promotionCommentDao.deletePromotionCommentPhotoByUid(promotionCommentUid)
            true
        }
    }

    suspend fun deleteSavedAsDraft(promotionCommentUid: String): Boolean {
        return withContext(Dispatchers.IO) {
            db.runInTransaction {
                promotionCommentDao.deletePromotionCommentSavedAsDraft(promotionCommentUid)
            }
            true
        }
    }

    /**
     * All five rows are written in one transaction, and the send is queued only after it commits.
     * The worker therefore never sees a partial promotion.
     */
    suspend fun saveNewPromotion(
        product: Product,
        productCategoryDetailType1: ProductCategoryDetail,
        productCategoryDetailType2: ProductCategoryDetail,
        promotion: Promotion,
        promotionComment: PromotionComment,
        promotionCheck: PromotionCheck
    ): Boolean {
        return withContext(Dispatchers.IO) {
            db.runInTransaction {
                productDao.insert(product)
                productCategoryDetailDao.insert(productCategoryDetailType1, productCategoryDetailType2)
                promotionDao.insert(promotion)
                promotionCheckDao.insert(promotionCheck)
                promotionCommentDao.insert(promotionComment)
            }
            syncManager.enqueueSendPromotion(promotion.uid, promotionComment.uid, promotionCheck.uid)
            true
        }
    }

    /**
     * A null promotion writes nothing and still returns true. Null comment and check uids are
     * passed so the scheduler handles the promotion alone.
     */
    suspend fun updateNewPromotion(promotion: Promotion?): Boolean {
        return withContext(Dispatchers.IO) {
            if (promotion != null) {
                db.runInTransaction {
                    promotionDao.update(promotion)
                }
                syncManager.enqueueSendPromotion(promotion.uid, null, null)
            }
            true
        }
    }

    /**
     * Sets the draft flag and writes the comment as is. The sync state is left unchanged and
     * nothing is queued.
     */
    suspend fun updatePromotionComment(promotionComment: PromotionComment, isDraft: Boolean) {
        return withContext(Dispatchers.IO) {
            promotionComment.savedAsDraft = isDraft
            promotionCommentDao.update(promotionComment)
        }
    }

    /**
     * Blocking download of the promotion configuration. A non-2xx response throws with the HTTP
     * status message, and nothing is written.
     */
    @Throws(Exception::class)
    fun fetch() {

        val result: Response<*> = service.getPromotionConfiguration().execute()

        if (!result.isSuccessful) {
            throw Exception(result.raw().message)
        }

        // A body of any other type becomes null, and then no table is touched.
        val data = result.body() as? PromotionConfigurationResponse

        // Each list is replaced only when present, so a missing list leaves its table as it was.
        // Promotions are marked DOWNLOADED before they are stored.
        data?.data?.promotions?.let {
            it.forEach { promotion -> promotion.syncState = SyncState.DOWNLOADED }
            promotionDao.overrideAll(it)
        }

        data?.data?.promotionStates?.let {
            promotionStateDao.overrideAll(it)
        }

        data?.data?.promotionTypes?.let {
            promotionTypeDao.overrideAll(it)
        }

        data?.data?.promotionLocations?.let {
            promotionLocationDao.overrideAll(it)
        }

        data?.data?.promotions?.let {
            it.forEach { promotion -> promotion.syncState = SyncState.DOWNLOADED }
            promotionDao.overrideAll(it)
        }

        data?.data?.promotionStates?.let {
            promotionStateDao.overrideAll(it)
        }

        data?.data?.promotionTypes?.let {
            promotionTypeDao.overrideAll(it)
        }

    }

    fun getProductCategories(): LiveData<List<ProductCategory>> {
        return promotionDao.getProductCategories()
    }

    fun getProductCategoriesLevel1(customerUid: String, promotionTypeUid: String): LiveData<List<ProductCategory>> {
        return promotionDao.getProductCategoriesLevel1(customerUid, promotionTypeUid)
    }

    /**
     * A null pcls1Uid is passed straight through to the DAO query.
     */
    fun getBrands(
        customerUid: String,
        promotionTypeUid: String,
        pcls1Uid: String?
    ): LiveData<List<ProductCategory>> {
        return promotionDao.getBrands(customerUid, promotionTypeUid, pcls1Uid)
    }

    fun getBrandsByCategory(): LiveData<List<ProductBrandView>> {
        return promotionDao.getBrandsWithCategoryUid()
    }

    fun getPromotionStates(customerUid: String, promotionTypeUid: String): LiveData<List<PromotionStateView>> {
        return promotionDao.getPromotionStates(customerUid, promotionTypeUid)
    }

    fun getAllPromotionState(): LiveData<List<PromotionState>> {
        return promotionStateDao.getAllPromotionState()
    }

    fun getPromotionLocations(): LiveData<List<PromotionLocation>> {
        return promotionLocationDao.getPromotionLocations()
    }

    fun getPromotionViewByUid(uid: String): LiveData<PromotionView> {
        return promotionDao.getPromotionView(uid)
    }

    fun getPromotionType(uid: String): LiveData<PromotionType> {
        return promotionTypeDao.getPromotionType(uid)
    }

    /**
     * Blocking download of the promotion issue catalog. A non-2xx response throws, and the stored
     * issues stay as they were.
     */
    @Throws(java.lang.Exception::class)
    fun fetchPromotionIssues(  ) {

        val result: Response<*> = service.getPromotionIssues().execute()

        if (!result.isSuccessful) {
            throw Exception(result.raw().message)
        }

        // This is a hard cast to the nullable type, so a body of another type throws
        // ClassCastException instead of being skipped.
        val data = result.body() as PromotionIssueResponse?

        data?.data?.let {
            promotionIssueDao.overrideAll(it)
        }
    }

    fun getValidPromotionIssues(promotionIssueIds: Array<Int>): LiveData<List<PromotionIssue>> {
        return promotionIssueDao.getValidPromotionIssues(promotionIssueIds)
    }

    fun getPromotions(
        customerUid: String,
        promotionTypeUid: String,
        promotionStatusUid: Int,
        productCategoryUid: String?,
        productUid: String?,
        applyDateFilter: Boolean?
    ): LiveData<List<PromotionView>> {
        return promotionDao
            .getPromotions(customerUid, promotionTypeUid, promotionStatusUid, productCategoryUid, productUid, applyDateFilter)
    }

    fun getPromotionCommentByUid(promotionCommentUid: String): LiveData<PromotionComment> {
        return promotionCommentDao.getPromotionComment(promotionCommentUid)
    }

    /**
     * With a uid, only that check is sent, and an unknown uid does nothing. With null, every
     * pending check is sent in turn. The first failure throws, so the rest wait for a later run.
     */
    @Throws(Exception::class)
    fun syncPromotionChecks(uid: String?) {
        if (uid != null) {
            val promotionCheck = promotionCheckDao.getPromotionCheck(uid)
            promotionCheck?.let {
                sendPromotionCheck(it)
            }
        } else {
            val promotionChecks = promotionCheckDao.getPromotionChecksPendingToSync()
            promotionChecks.forEach {
                sendPromotionCheck(it)
            }
        }
    }

    /**
     * A promotion with a productCategoryUid is sent as a new promotion, and one without is sent as
     * an update. For example, a row with productCategoryUid "c1" goes to sendPromotion. The first
     * failure in the null-uid loop stops the remaining sends.
     */
    @Throws(Exception::class)
    fun syncPromotions(uid: String?) {
        if (uid != null) {
            val promotion = promotionDao.getPromotionByUid(uid)
            if (promotion.productCategoryUid != null) {
                sendPromotion(promotion)
            } else {
                sendUpdatePromotion(promotion)
            }
        } else {
            val promotions = promotionDao.getPendingPromotionToSync()
            promotions.forEach {
                if (it.productCategoryUid != null) {
                    sendPromotion(it)
                } else {
                    sendUpdatePromotion(it)
                }
            }
        }
    }

    /**
     * Sends one comment by uid or all pending comments. As with the other sync methods, an
     * exception ends the loop early.
     */
    @Throws(Exception::class)
    fun syncPromotionComments(uid: String?) {
        if (uid != null) {
            val promotionComment = promotionCommentDao.getPromotionCommentWithoutObserver(uid)
            sendPromotionComment(promotionComment)
        } else {
            val promotionComments = promotionCommentDao.getPendingPromotionCommentsToSync()
            promotionComments.forEach {
                sendPromotionComment(it)
            }
        }
    }

    /**
     * Uploads each pending comment photo from its local URI to its remoteUri, then returns the
     * comments whose upload did not succeed.
     */
    suspend fun uploadToAWS(): List<PromotionComment> {
        val errors = mutableListOf<PromotionComment>()
        val promotionComments = promotionCommentDao.getPendingCommentPhotosToUpload()

        promotionComments.forEach { comment ->
            var isSuccessfulResponse = false

            // Exceptions are recorded to Crashlytics and not rethrown, so one bad photo does not
            // stop the rest. A null remoteUri makes the !! throw here, and that comment counts as
            // failed.
            try {
                val response = service.uploadFile(
                    context,
                    comment.remoteUri!!, Uri.parse(comment.localUri)
                )

                // A null response counts as failure. If the call throws, lastUploadResponseCode
                // keeps its previous value.
                isSuccessfulResponse = response?.isSuccessful ?: false
                comment.lastUploadResponseCode = response?.raw()?.code

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // Every attempt is counted and saved, whatever the outcome. For example, with
                // three photos where the second throws, each gets one more attempt and the
                // returned list holds only the second.
                comment.uploadAttempts += 1
                promotionCommentDao.update(comment)

                if (!isSuccessfulResponse) errors.add(comment)
            }
        }

        return errors
    }

    /**
     * Puts every comment with upload errors into the ERROR state. Its remoteUri, attempt count and
     * last response code are cleared so the comment can get a new upload target.
     */
    fun replacePromotionCommentPhotoWithErrors() {
        val promotionComments = promotionCommentDao.getCommentPhotosWithUploadErrors()

        if (promotionComments.isEmpty()) return

        promotionComments.forEach {
            it.syncState = SyncState.ERROR
            it.remoteUri = null
            it.uploadAttempts = 0
            it.lastUploadResponseCode = null

            promotionCommentDao.update(it)
        }
    }

    companion object {
        @Volatile
        private var instance: PromotionRepository? = null

        fun getInstance(
            context: Context,
            db: AppDatabase,
            service: AppServiceHandler,
            syncManager: SyncScheduler
        ) =
            instance ?: synchronized(this) {
                // The application context is stored so the singleton holds no Activity. After the
                // first call, the arguments of later calls are ignored.
                instance ?: PromotionRepository(context.applicationContext, db, service, syncManager)
                    .also { instance = it }
            }
    }

    /**
     * Posts a new promotion. On a non-2xx response it throws and leaves the row unchanged, so it
     * stays pending for a retry.
     */
    @Throws(java.lang.Exception::class)
    private fun sendPromotion(promotion: Promotion) {

        val sendPromotionRequest = SendPromotionRequest.create(promotion)

        val result: Response<*> = service.sendPromotion(sendPromotionRequest).execute()

        if (!result.isSuccessful) {
            throw Exception(result.raw().message)
        }

        promotion.apply {
            syncState = SyncState.SYNCED
        }

        // The caller's object is written back whole, with SYNCED as the only change.
        promotionDao.update(promotion)
    }

    /**
     * Same flow as sendPromotion, but it uses the update endpoint with the same request shape.
     */
    @Throws(java.lang.Exception::class)
    private fun sendUpdatePromotion(promotion: Promotion) {

        val updatePromotionRequest = SendPromotionRequest.create(promotion)

        val result: Response<*> = service.updatePromotion(updatePromotionRequest).execute()

        if (!result.isSuccessful) {
            throw Exception(result.raw().message)
        }

        promotion.apply {
            syncState = SyncState.SYNCED
        }

        promotionDao.update(promotion)
    }

    /**
     * Sends one check and marks it SYNCED only after a 2xx response.
     */
    @Throws(java.lang.Exception::class)
    private fun sendPromotionCheck(promotionCheck: PromotionCheck) {

        val promotionCheckRequest = SendPromotionCheckRequest.create(promotionCheck)

        val result: Response<*> = service.sendPromotionCheck(promotionCheckRequest).execute()

        if (!result.isSuccessful) {
            throw Exception(result.raw().message)
        }

        // The row is read again after the request instead of reusing the argument, so edits saved
        // while the request was running are kept. If the row was deleted in the meantime, !!
        // throws.
        promotionCheckDao.getPromotionCheck(promotionCheck.uid)!!.apply {
            syncState = SyncState.SYNCED

            promotionCheckDao.update(this)
        }
    }

    /**
     * Sends one comment and then stores the remote photo location returned by the server.
     */
    @Throws(java.lang.Exception::class)
    private fun sendPromotionComment(promotionComment: PromotionComment) {

        val promotionCommentRequest = SendPromotionCommentRequest.create(promotionComment)

        val result: Response<*> = service.sendPromotionComment(promotionCommentRequest).execute()

        if (!result.isSuccessful) {
            throw Exception(result.raw().message)
        }

        promotionCommentDao.getPromotionCommentWithoutObserver(promotionComment.uid).apply {
            syncState = SyncState.SYNCED
            // If the body is not a SendPromotionCommentResponse, remoteUri is set to null.
            remoteUri = (result.body() as? SendPromotionCommentResponse)?.data?.remoteUri

            promotionCommentDao.update(this)

            // An image upload is queued for every comment that syncs, and uploadToAWS then picks
            // up its photo.
            syncManager.enqueueUploadImage()
        }
    }

}
