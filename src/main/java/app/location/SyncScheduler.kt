/*
 * Schedules background sync jobs through WorkManager. One method runs a fixed sequence of workers
 * one after another as a full sync; the other methods each enqueue one job that uploads photos,
 * images or the user location, or sends one entity given by its uid. Every job is enqueued as
 * unique work, so its name decides whether a new request replaces a job already waiting or
 * running, or is dropped in its favour. Apart from the full-sync chain, every request built here
 * waits for a connected network. The full sync also reads and writes a last-sync timestamp in
 * preferences to choose its policy, and getInstance hands out one lazily created shared instance.
 */
package app.location

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.workers.AssetCategorySyncWorker
import com.valleno.tradex.workers.AssetChecklistItemSyncWorker
import com.valleno.tradex.workers.AssetChecklistNegativeAnswerReasonSyncWorker
import com.valleno.tradex.workers.AssetLocationSyncWorker
import com.valleno.tradex.workers.AssetSyncWorker
import com.valleno.tradex.workers.CustomerSyncWorker
import com.valleno.tradex.workers.CustomerVisitsSyncWorker
import com.valleno.tradex.workers.CustomizedValuesSyncWorker
import com.valleno.tradex.workers.DailyTaskSetupWorker
import com.valleno.tradex.workers.EvaluationFormApplicationSyncWorker
import com.valleno.tradex.workers.EvaluationFormSyncWorker
import com.valleno.tradex.workers.GeofenceEventSyncWorker
import com.valleno.tradex.workers.InventoryFormApplicationSyncWorker
import com.valleno.tradex.workers.InventoryFormTemplateSyncWorker
import com.valleno.tradex.workers.ProductConfigurationSyncWorker
import com.valleno.tradex.workers.PromotionConfigurationSyncWorker
import com.valleno.tradex.workers.PromotionIssueSyncWorker
import com.valleno.tradex.workers.ReplaceAssetCheckPhotoSyncWorker
import com.valleno.tradex.workers.ReplaceFormAnswerPhotoSyncWorker
import com.valleno.tradex.workers.ReplacePromotionCommentPhotoSyncWorker
import com.valleno.tradex.workers.ReplaceTaskPhotoSyncWorker
import com.valleno.tradex.workers.SalesTerritorySyncWorker
import com.valleno.tradex.workers.ScheduleExceptionSyncWorker
import com.valleno.tradex.workers.SendAssetCheckSyncWorker
import com.valleno.tradex.workers.SendAssetSyncWorker
import com.valleno.tradex.workers.SendCustomerSyncWorker
import com.valleno.tradex.workers.SendPromotionCheckSyncWorker
import com.valleno.tradex.workers.SendPromotionCommentSyncWorker
import com.valleno.tradex.workers.SendPromotionSyncWorker
import com.valleno.tradex.workers.SendTaskCommentSyncWorker
import com.valleno.tradex.workers.SendTaskGoalSyncWorker
import com.valleno.tradex.workers.SendTaskStateSyncWorker
import com.valleno.tradex.workers.SendTaskWorkLogSyncWorker
import com.valleno.tradex.workers.TasksSyncWorker
import com.valleno.tradex.workers.UserLocationSyncWorker
import com.valleno.tradex.workers.UserPermissionsSyncWorker
import com.valleno.tradex.workers.image.ImageUploadWorker
import java.util.Calendar
import java.util.Date

/**
 * The context is used for the WorkManager lookup and for the preference reads and writes in
 * enqueueFullSync.
 */
class SyncScheduler(private val context: Context) {

    /**
     * Looked up once at construction; every method below enqueues through this same WorkManager.
     */
    val workManager = WorkManager.getInstance(context)

    /**
     * Uses REPLACE under a fixed name, so a second call cancels the waiting or running asset-photo
     * job and starts a fresh one; at most one such job exists under this name.
     */
    fun enqueueReplaceAssetPhoto() {
        val replaceAssetCheckPhotoSyncWork = OneTimeWorkRequestBuilder<ReplaceAssetCheckPhotoSyncWorker>().apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()

        workManager.enqueueUniqueWork(
            "com.valleno.tradex.sync.replaceAssetPhoto",
            ExistingWorkPolicy.REPLACE,
            replaceAssetCheckPhotoSyncWork,
        )
    }

    /**
     * Follows the same pattern for form-answer photos under a name of its own. The same worker is
     * also a step of the full-sync chain, which has a different unique name, so the two jobs are
     * not deduplicated against each other.
     */
    fun enqueueReplaceFormAnswerPhoto() {
        val replaceAssetCheckPhotoSyncWork = OneTimeWorkRequestBuilder<ReplaceFormAnswerPhotoSyncWorker>().apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()

        workManager.enqueueUniqueWork(
            "com.valleno.tradex.sync.replaceFormAnswerPhoto",
            ExistingWorkPolicy.REPLACE,
            replaceAssetCheckPhotoSyncWork,
        )
    }

    /**
     * Promotion-comment photos, same pattern. This worker also appears in the full-sync chain
     * under that chain's separate name.
     */
    fun enqueueReplacePromotionCommentPhoto() {
        val replacePromotionCommentPhotoSyncWork = OneTimeWorkRequestBuilder<ReplacePromotionCommentPhotoSyncWorker>().apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()

        workManager.enqueueUniqueWork(
            "com.valleno.tradex.sync.replacePromotionCommentPhoto",
            ExistingWorkPolicy.REPLACE,
            replacePromotionCommentPhotoSyncWork,
        )
    }

    /**
     * Task photos, same pattern; unlike the three photo methods above, this worker is not part of
     * the full-sync chain.
     */
    fun enqueueReplaceTaskPhoto() {
        val replaceTaskPhotoSyncWork = OneTimeWorkRequestBuilder<ReplaceTaskPhotoSyncWorker>().apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()
        workManager.enqueueUniqueWork(
            "com.valleno.tradex.sync.replaceTaskPhoto",
            ExistingWorkPolicy.REPLACE,
            replaceTaskPhotoSyncWork,
        )
    }

    /**
     * The returned Operation reports only whether the chain was enqueued, not whether its workers
     * finished.
     */
    fun enqueueFullSync(): Operation {
        // Example: with a stored last time of 10:00:00 and now 10:04:00 the gap is 240000 ms,
        // above 180000, so REPLACE. At 10:02:00 the gap is 120000 ms, so KEEP, and the new chain
        // is dropped only if one under this name is still waiting or running.
        val calendarNow = Calendar.getInstance()
        val calendarLast = Calendar.getInstance().apply {
            time = Date(TradexPreferences.getLastSyncTime(context))
        }
        // A running full sync is only replaced when the last one started more than three minutes ago
        val existingWorkPolicy =
            if (calendarNow.timeInMillis - calendarLast.timeInMillis > 3 * 60 * 1000L) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP

        // The timestamp is written only on REPLACE and before enqueueing. Calls inside the window
        // never extend it, so the window always counts from the last call that replaced the chain.
        if (existingWorkPolicy == ExistingWorkPolicy.REPLACE)
            TradexPreferences.setLastSyncTime(context, Calendar.getInstance().timeInMillis)

        // This is the first link of the chain. OneTimeWorkRequest.from builds requests with no
        // constraints, so unlike the single-job methods nothing in this chain waits for a network.
        val customizedValuesSyncWorker = OneTimeWorkRequest.from(CustomizedValuesSyncWorker::class.java)

        // then() starts each worker only after the previous one succeeds. Once a step fails,
        // WorkManager fails every later step, so moving a worker earlier or later changes which
        // workers a failure skips. REPLACE cancels the whole chain under this name, including the
        // step that is running.
        return workManager.beginUniqueWork(
            "com.valleno.tradex.sync",
            existingWorkPolicy,
            customizedValuesSyncWorker,
        ).then(OneTimeWorkRequest.from(CustomerSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(CustomerVisitsSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(InventoryFormApplicationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(EvaluationFormApplicationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(ScheduleExceptionSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendTaskStateSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendTaskCommentSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendTaskGoalSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendTaskWorkLogSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(TasksSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(ProductConfigurationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(InventoryFormTemplateSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(EvaluationFormSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SalesTerritorySyncWorker::class.java))
            .then(OneTimeWorkRequest.from(PromotionConfigurationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(PromotionIssueSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(ReplacePromotionCommentPhotoSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendPromotionSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendPromotionCheckSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendPromotionCommentSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendAssetSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(SendAssetCheckSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(AssetSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(AssetLocationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(AssetCategorySyncWorker::class.java))
            .then(OneTimeWorkRequest.from(AssetChecklistItemSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(AssetChecklistNegativeAnswerReasonSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(UserPermissionsSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(ReplaceFormAnswerPhotoSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(ImageUploadWorker::class.java))
            .then(OneTimeWorkRequest.from(GeofenceEventSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(UserLocationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(DailyTaskSetupWorker::class.java))
            .enqueue()
    }

    /**
     * Image uploads: REPLACE under a fixed name, and this is the same worker that runs near the
     * end of the full-sync chain.
     */
    fun enqueueUploadImage() {
        val imageUploadSyncWork = OneTimeWorkRequestBuilder<ImageUploadWorker>().apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()

        workManager.enqueueUniqueWork(
            "com.valleno.tradex.sync.uploadImage",
            ExistingWorkPolicy.REPLACE,
            imageUploadSyncWork,
        )
    }

    /**
     * Sends one customer once a network is available. PARAMETER_1 may be null and is put into the
     * input data as given, and the returned Operation tracks only the enqueue.
     */
    fun enqueueSendCustomer(customerUid: String, parameter: String?): Operation {
        val sendCustomerSyncWorkerDefinition =
            OneTimeWorkRequestBuilder<SendCustomerSyncWorker>().apply {
                setInputData(
                    workDataOf(
                        "KEY_ENTITY_UID" to customerUid,
                        "PARAMETER_1" to parameter,
                    )
                )

                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        // The unique name is the bare uid with no prefix, as in the other per-entity methods. Any
        // unique work enqueued elsewhere under the same string is therefore replaced too.
        return workManager.enqueueUniqueWork(
            customerUid,
            ExistingWorkPolicy.REPLACE,
            sendCustomerSyncWorkerDefinition,
        )
    }

    /**
     * Three requests are built but chained as promotion, then check, then comment, so the check
     * and comment go out only after the promotion request succeeds. commentGuid and checkGuid may
     * be null and are put into the input data as they are.
     */
    fun enqueueSendPromotion(promotionUid: String, commentGuid: String?, checkGuid: String?) {
        val sendPromotionCommentSyncWorkDefinition =
            OneTimeWorkRequestBuilder<SendPromotionCommentSyncWorker>().apply {
                setInputData(workDataOf("KEY_ENTITY_UID" to commentGuid))
                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        val sendPromotionCheckSyncWorkDefinition =
            OneTimeWorkRequestBuilder<SendPromotionCheckSyncWorker>().apply {
                setInputData(workDataOf("KEY_ENTITY_UID" to checkGuid))
                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        val sendPromotionSyncWorkerDefinition =
            OneTimeWorkRequestBuilder<SendPromotionSyncWorker>().apply {
                setInputData(workDataOf("KEY_ENTITY_UID" to promotionUid))
                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        // Named by promotionUid, so a second call for the same promotion cancels the whole pending
        // or running chain, all three steps, before the new chain starts.
        workManager.beginUniqueWork(
            promotionUid,
            ExistingWorkPolicy.REPLACE,
            sendPromotionSyncWorkerDefinition,
        ).then(sendPromotionCheckSyncWorkDefinition)
            .then(sendPromotionCommentSyncWorkDefinition)
            .enqueue()
    }

    /**
     * Sends the state of one task; nothing is returned, so callers cannot observe the enqueue.
     */
    fun enqueueSendTaskState(taskUid: String) {
        val sendTaskSyncWorkerDefinition =
            OneTimeWorkRequestBuilder<SendTaskStateSyncWorker>().apply {
                setInputData(workDataOf("KEY_ENTITY_UID" to taskUid))
                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        // A chain of a single request behaves like enqueueUniqueWork, with the task uid as the
        // unique name and REPLACE dropping any send of this task not yet finished.
        workManager.beginUniqueWork(
            taskUid,
            ExistingWorkPolicy.REPLACE,
            sendTaskSyncWorkerDefinition,
        ).enqueue()
    }

    /**
     * Sends one asset check once connected; the worker receives the uid under KEY_ENTITY_UID, like
     * the other per-entity methods.
     */
    fun enqueueSendAssetCheck(assetCheckUid: String) {
        val sendAssetCheckSyncWorkerDefinition =
            OneTimeWorkRequestBuilder<SendAssetCheckSyncWorker>().apply {
                setInputData(workDataOf("KEY_ENTITY_UID" to assetCheckUid))
                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        // Named by the check uid, so a repeat call for the same check replaces one not yet sent.
        workManager.beginUniqueWork(
            assetCheckUid,
            ExistingWorkPolicy.REPLACE,
            sendAssetCheckSyncWorkerDefinition,
        ).enqueue()
    }

    /**
     * Sends one task work log, named by the work-log uid, so only the latest call per log stays
     * scheduled.
     */
    fun enqueueSendTaskWorkLog(taskWorkLogUid: String) {
        val sendTaskSyncWorkerDefinition =
            OneTimeWorkRequestBuilder<SendTaskWorkLogSyncWorker>().apply {
                setInputData(workDataOf("KEY_ENTITY_UID" to taskWorkLogUid))
                setConstraints(Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
            }.build()

        workManager.beginUniqueWork(
            taskWorkLogUid,
            ExistingWorkPolicy.REPLACE,
            sendTaskSyncWorkerDefinition,
        ).enqueue()
    }

    /**
     * Uploads the user location once connected; the returned Operation tracks only the enqueue.
     */
    fun enqueueUserLocation(): Operation {
        val userCreateLocationWorker = OneTimeWorkRequestBuilder<UserLocationSyncWorker>().apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()

        // KEEP, unlike the other single-job methods: a call made while a location upload is still
        // waiting or running is dropped and the existing job carries on, so a burst of calls
        // yields one upload.
        return workManager.enqueueUniqueWork(
            "com.valleno.tradex.sync.user.location",
            ExistingWorkPolicy.KEEP,
            userCreateLocationWorker
        )
    }

    /**
     * Syncs the visits of one customer, passing the uid as input and requiring a network.
     */
    fun enqueueCustomerVisits(uid: String) {
        val customerVisitsSyncWorker = OneTimeWorkRequestBuilder<CustomerVisitsSyncWorker>().apply {
            setInputData(workDataOf("KEY_ENTITY_UID" to uid))

            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
        }.build()

        // The bare uid is the unique name here as well, so this job and enqueueSendCustomer for
        // the same customer uid share one name and replace each other.
        workManager.beginUniqueWork(
            uid,
            ExistingWorkPolicy.REPLACE,
            customerVisitsSyncWorker,
        ).enqueue()
    }

    /**
     * Holds the single shared SyncScheduler.
     */
    companion object {
        /**
         * Volatile so that a thread reading instance outside the lock sees the object fully built
         * inside it.
         */
        @Volatile
        private var instance: SyncScheduler? = null

        /**
         * The context from the first call is the one the instance keeps; contexts passed in later
         * calls are ignored.
         */
        fun getInstance(context: Context): SyncScheduler {
            // The fast path skips the lock once the instance is set. The second null check inside
            // synchronized stops two threads that both saw null from building two instances.
            return instance ?: synchronized(this) {
                instance ?: SyncScheduler(context).also { instance = it }
            }
        }
    }
}
