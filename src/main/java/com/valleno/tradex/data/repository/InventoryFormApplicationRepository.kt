/*
 * Finishes inventory form applications locally and uploads them together with their product rows
 * and answers. finishInventoryFormApplication stamps the form with the customer's last visit and
 * the current location, finishes any matching daily task, and then enqueues a unique WorkManager
 * job keyed by the form uid that runs only on an unmetered network. syncInventoryFormApplications
 * uploads one form by uid, or every form the pending query returns, using blocking calls that must
 * run off the main thread.
 */
package com.valleno.tradex.data.repository

import android.location.Location
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.location.SyncScheduler
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.request.InventoryFormRegistrationRequest
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.database.CustomerVisitDao
import com.valleno.tradex.data.database.DailyTaskDao
import com.valleno.tradex.data.database.FormApplicationDao
import com.valleno.tradex.data.database.ProductFormAnswerDao
import com.valleno.tradex.data.database.ProductFormApplicationDao
import com.valleno.tradex.data.entity.BaseEntity
import com.valleno.tradex.data.entity.DailyTask
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.ProductFormAnswer
import com.valleno.tradex.data.entity.ProductFormApplication
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.workers.InventoryFormApplicationSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryFormApplicationRepository private constructor(
    private val db: AppDatabase,
    private val formApplicationDao: FormApplicationDao,
    private val customerVisitDao: CustomerVisitDao,
    private val productFormApplicationDao: ProductFormApplicationDao,
    private val productFormAnswerDao: ProductFormAnswerDao,
    private val dailyTaskDao: DailyTaskDao,
    private val service: AppServiceHandler,
    private val syncManager: SyncScheduler
){
    companion object{

        // For Singleton instantiation
        @Volatile private var instance: InventoryFormApplicationRepository? = null

        fun getInstance(db: AppDatabase,
                        formApplicationDao: FormApplicationDao,
                        customerVisitDao: CustomerVisitDao,
                        productFormApplicationDao: ProductFormApplicationDao,
                        productFormAnswerDao: ProductFormAnswerDao,
                        dailyTaskDao: DailyTaskDao,
                        service: AppServiceHandler,
                        syncManager: SyncScheduler) = instance ?: synchronized(this) {
            instance ?: InventoryFormApplicationRepository(
                db,
                formApplicationDao,
                customerVisitDao,
                productFormApplicationDao,
                productFormAnswerDao,
                dailyTaskDao,
                service,
                syncManager
            ).also { instance = it }
        }
    }

    /**
     * Collects the product applications and answers linked to the form uid and sends them in one
     * registration request. Only a successful response sets SYNCED and persists it; otherwise the
     * thrown exception carries the HTTP status message and the row keeps its previous sync state.
     */
    private fun sendInventoryFormApplication(formApplication: FormApplication){
        val productFormApplications: List<ProductFormApplication> = productFormApplicationDao.getProductFormApplicationByFormApplication(formApplication.uid)
        val productFormAnswers: List<ProductFormAnswer> = productFormAnswerDao.getProductFormAnswerByFormApplication(formApplication.uid)
        val registerRequest = InventoryFormRegistrationRequest.create(formApplication, productFormApplications, productFormAnswers)
        val request = service.registerInventoryForm(registerRequest)
        val response = request.execute()

        if(response.isSuccessful){
            formApplication.syncState = SyncState.SYNCED
            formApplicationDao.update(formApplication)
        }else {
            throw Exception(response.raw().message)
        }
    }

    /**
     * Returns without doing anything when no form has this uid. A null location passes null
     * latitude and longitude to finish.
     */
    suspend fun finishInventoryFormApplication(formApplicationUid: String, currentLocation: Location?){

        // This ensures we're working on the IO Dispatcher, even if the caller is on Main/Default
        withContext(Dispatchers.IO) {
            val formApplication: FormApplication = formApplicationDao.getFormApplicationIfUidExist(formApplicationUid) ?: return@withContext
            val customerVisit: BaseEntity? = customerVisitDao.getLastCustomerVisitByCustomer(formApplication.customerUid)
            val dailyTask: DailyTask? = dailyTaskDao.getDailyTaskByCustomerAndFormTemplate(formApplication.customerUid, formApplication.formTemplateUid)

            // The uid of the customer's most recent visit is recorded on the finished form.
            formApplication.finish(
                customerVisitUid = customerVisit!!.uid,
                latitude = currentLocation?.latitude,
                longitude = currentLocation?.longitude
            )
            // The form is saved before the job is enqueued, so the worker reads the finished
            // state.
            formApplicationDao.update(formApplication)

            // Tasks exist only for some customer and template pairs; with none, the form is still
            // finished and queued for sync.
            dailyTask?.let{ task ->
                task.finishTask()
                dailyTaskDao.update(task)
            }

            // ENQUEUE NETWORK SYNC JOB
            val uniqueWork = OneTimeWorkRequestBuilder<InventoryFormApplicationSyncWorker>()
                .setInputData(workDataOf(Pair("KEY_ENTITY_UID", formApplication.uid)))
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .build()
                )
                .build()
                .let {
                    // Using the form uid as the unique name with REPLACE means finishing the same
                    // form again cancels its queued job and starts a new one, so at most one job
                    // per form waits. KEY_ENTITY_UID passes that uid in the worker's input data.
                    syncManager.workManager
                        .beginUniqueWork(formApplication.uid, ExistingWorkPolicy.REPLACE, it)
                }

            // beginUniqueWork only builds a continuation, and nothing is scheduled until enqueue
            // runs.
            uniqueWork.enqueue()
        }
    }

    /**
     * A non-null uid uploads just that form, and null uploads each form the pending query returns
     * for the value 2. The first failed upload throws and leaves the remaining forms for a later
     * run.
     */
    fun syncInventoryFormApplications(formApplicationUid: String?) {
        formApplicationUid?.let{fau->
            // Sync a specific form application
            sendInventoryFormApplication(formApplicationDao.getFormApplicationByUid(fau))
        } ?: run {
           // Sync ALL
            val customerVisits: List<FormApplication> = formApplicationDao.getFormApplicationPendingToSync(2)
            customerVisits.forEach { sendInventoryFormApplication(it) }
        }
    }
}
