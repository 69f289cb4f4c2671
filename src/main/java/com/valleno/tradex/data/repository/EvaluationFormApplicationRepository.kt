/*
 * Keeps evaluation form applications and their answers in the local database and sends them to the
 * server. setupEvaluationFormTemplate creates an application for a customer and template, with one
 * blank answer per template question. Callers then read questions and answers through
 * getQuestionsAndAnswersByUid and save edits with updateFormAnswer. finishFormApplication closes
 * the application, finishes any matching daily task and queues a network-bound WorkManager job
 * named after the application uid. syncEvaluationFormApplications posts applications over blocking
 * calls, marks each one SYNCED on success and stores the photo records the server returns before
 * queuing image uploads.
 */
package com.valleno.tradex.data.repository

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.request.EvaluationFormRegistrationRequest
import com.valleno.tradex.data.api.response.RegisterEvaluationFormResponse
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.database.CustomerVisitDao
import com.valleno.tradex.data.database.DailyTaskDao
import com.valleno.tradex.data.database.FormAnswerDao
import com.valleno.tradex.data.database.FormAnswerPhotoDao
import com.valleno.tradex.data.database.FormApplicationDao
import com.valleno.tradex.data.database.FormQuestionDao
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.DailyTask
import com.valleno.tradex.data.entity.FormAnswer
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.FormQuestion
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import com.valleno.tradex.workers.EvaluationFormApplicationSyncWorker
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.location.SyncScheduler
import app.util2.ClockHolder
import util.UidGenerator

/**
 * The constructor is private, so instances come only from getInstance in the companion.
 */
class EvaluationFormApplicationRepository private constructor(
    private val db: AppDatabase,
    private val formApplicationDao: FormApplicationDao,
    private val formQuestionDao: FormQuestionDao,
    private val formAnswerDao: FormAnswerDao,
    private val formAnswerPhotoDao: FormAnswerPhotoDao,
    private val customerVisitDao: CustomerVisitDao,
    private val dailyTaskDao: DailyTaskDao,
    private val service: AppServiceHandler,
    private val syncManager: SyncScheduler
) {

    /**
     * Moves the DAO read to the IO dispatcher and returns the DAO's result for that application
     * and question pair unchanged.
     */
    suspend fun getFormAnswers(formApplicationUid: String, questionUid: String) =
        withContext(Dispatchers.IO) {formAnswerDao.getFormAnswers(
            formApplicationUid, questionUid
        )}


    /**
     * Runs DAO calls and a synchronous Retrofit execute on the calling thread, so callers must
     * keep it off the main thread.
     */
    private fun sendEvaluationFormApplication(formApplication: FormApplication) {
        // Only the answers the DAO's complete-answer query returns for this application go into
        // the request.
        val formAnswers: List<FormAnswer> =
            formAnswerDao.getCompleteFormAnswerByFormApplication(formApplication.uid)

        val request = EvaluationFormRegistrationRequest.create(formApplication, formAnswers)
        val htmlResponse: Response<RegisterEvaluationFormResponse> = service.registerEvaluationForm(request).execute()
        if (htmlResponse.isSuccessful) {

            // The sync state changes only after a successful response, so a failed send leaves the
            // stored state as it was.
            formApplication.syncState = SyncState.SYNCED
            formApplicationDao.update(formApplication)

            val response: RegisterEvaluationFormResponse? = htmlResponse.body()
            // On a null body the application is still marked SYNCED, but no photo rows are updated
            // and no image upload is queued.
            response?.let {
                formAnswerPhotoDao.updateFormAnswerPhotos(it.data.imageAnswers)
                // The upload is queued only after the photo rows hold the server's image answer
                // data.
                syncManager.enqueueUploadImage()
            }

        } else {
            // Throws with the HTTP status message. Inside the loop in
            // syncEvaluationFormApplications, this stops the items that remain.
            throw Exception(htmlResponse.raw().message)
        }
    }

    fun getQuestionsAndAnswersByUid(formApplicationUid: String): LiveData<List<QuestionAndAnswerView>> {
        return formApplicationDao.getQuestionsAndAnswersByUid(formApplicationUid)
    }

    suspend fun setupEvaluationFormTemplate(customerUid: String, formTemplateUid: String) {
        withContext(Dispatchers.IO) {
            val beginDayRange = ClockHolder.startOfToday()
            // The lookup uses the customer, the template, state value 1 and the start of today. If
            // it finds an application, the method returns without creating one, so a repeat call
            // does not add a second set.
            val oldApplication = formApplicationDao.getFormApplicationByCustomerAndState(
                customerUid,
                formTemplateUid,
                1,
                beginDayRange
            )

            if (oldApplication != null) {
                return@withContext
            }

            // The `!!` throws if the customer has no visit. The new application takes its visit
            // uid and user uid from that latest visit.
            val customerVisit = customerVisitDao.getLastCustomerVisitByCustomer(customerUid)!!
            val customerVisitUid = customerVisit.uid
            val userUid = customerVisit.userUid
            val beginDate = ClockHolder.kronosClock.getCurrentTimeMs()
            val formApplication =
                FormApplication(
                    formTemplateUid,
                    customerUid,
                    userUid,
                    beginDate,
                    customerVisitUid
                )

            val formQuestions: List<FormQuestion> =
                formQuestionDao.getFormQuestionsByFormTemplate(formTemplateUid)

            val formAnswers: MutableList<FormAnswer> = mutableListOf()

            // Each answer gets its own generated uid, the new application's uid, the question uid
            // and the question's type id.
            for (question in formQuestions) {
                val formAnswer = FormAnswer(
                    UidGenerator.generate(),
                    formApplication.uid,
                    question.uid,
                    question.formQuestionTypeId
                )
                // questions of type 7 get a value uid up front
                if (question.formQuestionTypeId == 7)
                    formAnswer.valueUids = arrayOf(UidGenerator.generate())
                formAnswers.add(formAnswer)
            }

            // The transaction writes the application and all its answers together, or none of them
            // if an insert fails.
            db.runInTransaction {
                formApplicationDao.insert(formApplication)
                formAnswerDao.insertAll(formAnswers)
            }
        }
    }

    /**
     * Writes the given answers as passed, without reading or checking them first.
     */
    suspend fun updateFormAnswer(formAnswerList: List<FormAnswer>) {
        withContext(Dispatchers.IO) {
            formAnswerDao.update(formAnswerList)
        }
    }

    suspend fun finishFormApplication(formApplicationUid: String, location: Location?) {
        withContext(Dispatchers.IO) {
            val formApplication =
                formApplicationDao.getFormApplicationByUid(formApplicationUid)
            // The `!!` throws if the customer has no visit. The latest visit's uid is what
            // finish() records.
            val customerVisit: CustomerVisit =
                customerVisitDao.getLastCustomerVisitByCustomer(formApplication.customerUid)!!

            // The task is optional; when no daily task matches the customer and template, only the
            // application is updated.
            val evaluationFormTask: DailyTask? = dailyTaskDao.getDailyTaskByCustomerAndFormTemplate(
                formApplication.customerUid, formApplication.formTemplateUid
            )

            // Latitude and longitude are passed as null when no location is given.
            formApplication.finish(
                customerVisit.uid,
                location?.latitude,
                location?.longitude
            )

            formApplicationDao.update(formApplication)
            evaluationFormTask?.let {
                it.finishTask()
                dailyTaskDao.update(it)
            }

            // The worker receives the application uid under KEY_ENTITY_UID and runs only while a
            // network connection is available.
            val syncRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<EvaluationFormApplicationSyncWorker>()
                .setInputData(workDataOf("KEY_ENTITY_UID" to formApplicationUid))
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                    )
                ).build()

            // The unique work name is the application uid with REPLACE. Finishing the same
            // application again replaces its pending job instead of adding a second one.
            syncManager.workManager.beginUniqueWork(formApplicationUid, ExistingWorkPolicy.REPLACE, syncRequest)
                .enqueue()
        }
    }

    companion object {
        @Volatile
        private var instance: EvaluationFormApplicationRepository? = null

        /**
         * Double-checked locking builds one instance. Later calls return it and ignore the
         * arguments they pass.
         */
        fun getInstance(
            db: AppDatabase,
            formApplicationDao: FormApplicationDao,
            formQuestionDao: FormQuestionDao,
            formAnswerDao: FormAnswerDao,
            formAnswerPhotoDao: FormAnswerPhotoDao,
            customerVisitDao: CustomerVisitDao,
            dailyTaskDao: DailyTaskDao,
            service: AppServiceHandler,
            syncManager: SyncScheduler
        ) =
            instance ?: synchronized(this) {
                instance ?: EvaluationFormApplicationRepository(
                    db,
                    formApplicationDao,
                    formQuestionDao,
                    formAnswerDao,
                    formAnswerPhotoDao,
                    customerVisitDao,
                    dailyTaskDao,
                    service,
                    syncManager
                ).also { instance = it }
            }
    }

    /**
     * With a uid, sends only that application whatever its state. With null, sends every
     * application the pending query returns for argument 1, in list order.
     */
    fun syncEvaluationFormApplications(formApplicationUid: String?) {
        if (formApplicationUid != null) {
            val formApplication = formApplicationDao.getFormApplicationByUid(formApplicationUid)
            sendEvaluationFormApplication(formApplication)
        } else {
            val list: List<FormApplication> =
                formApplicationDao.getFormApplicationPendingToSync(1)
            for (item in list) {
                sendEvaluationFormApplication(item)
            }
        }
    }

}
