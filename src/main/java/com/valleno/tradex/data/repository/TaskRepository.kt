/*
 * Keeps task data (task state, goals, work logs, comments and photos) in the local Room database
 * and sends it to the server. The suspend methods the screens call write locally on
 * Dispatchers.IO, mark rows PENDING and queue background work through SyncScheduler or its
 * WorkManager. The sync methods block on the service call's execute(), so they must run off the
 * main thread. Each one marks a row SYNCED on success and throws on failure. fetch downloads the
 * user's tasks and overwrites the local tables, and the query methods return DAO LiveData
 * directly. One shared instance comes from getInstance.
 */
package com.valleno.tradex.data.repository

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.util2.ClockHolder
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.request.TaskCommentRequest
import com.valleno.tradex.data.api.request.TaskGoalRequest
import com.valleno.tradex.data.api.request.TaskStateRequest
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.TaskGoal
import com.valleno.tradex.data.entity.TaskPhoto
import com.valleno.tradex.data.entity.TaskWorkLog
import com.valleno.tradex.data.entity.enum_.TaskStatus
import com.valleno.tradex.data.entity.view.ActivationTaskView
import com.valleno.tradex.data.entity.view.TaskWithGoalsAndCommentsView
import com.valleno.tradex.data.entity.view.TaskWorkProgress
import com.valleno.tradex.workers.SendTaskCommentSyncWorker
import com.valleno.tradex.workers.SendTaskGoalSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.location.SyncScheduler

/**
 * The constructor is private, so every caller goes through getInstance and shares one set of DAOs
 * and one scheduler.
 */
class TaskRepository private constructor(
    internal val db: AppDatabase,
    private val service: AppServiceHandler,
    private val trackingRepository: TrackingRepository,
    internal val syncManager: SyncScheduler,
) {
    private val taskDao = db.taskDao()
    private val taskGoalDao = db.taskGoalDao()
    private val taskWorkLogDao = db.taskWorkLogDao()
    private val taskCommentDao = db.taskCommentDao()
    private val taskPhotoDao = db.taskPhotoDao()

    /**
     * Takes the same path as finishTask. Only the stored status differs, and with it the tracking
     * event type (8 here, 7 for finish).
     */
    suspend fun pauseTask(taskUid: String, userUid: String, location: Location?) {
        finishTaskWorkLog(taskUid, userUid, location, TaskStatus.ON_PAUSE)
    }

    suspend fun finishTask(taskUid: String, userUid: String, location: Location?) {
        finishTaskWorkLog(taskUid, userUid, location, TaskStatus.FINISHED)
    }

    /**
     * The task state is updated and queued for sync even when the user has no work log. In that
     * case no end time is written and no tracking event is recorded. These steps do not run in one
     * transaction, unlike in startTask.
     */
    private suspend fun finishTaskWorkLog(taskUid: String, userUid: String, location: Location?, taskStatus: TaskStatus){
        withContext(Dispatchers.IO) {
            //Actualizar el estado de la actividad
            taskDao.updateTaskState(taskUid, taskStatus.id)
            syncManager.enqueueSendTaskState(taskUid)
            //Actualizar la bitacora
            val workLog = taskWorkLogDao.getLastByTaskAndUser(taskUid, userUid)
            if (workLog != null) {
                // Uses the same clock as startTime in startTask, so endTime minus startTime gives
                // the worked span.
                workLog.endTime = ClockHolder.kronosClock.getCurrentTimeMs()
                workLog.syncState = SyncState.PENDING
                // Coordinates are filled only when the log has none. A location taken at start is
                // kept and is not overwritten by the end location.
                if (location != null && workLog.isLocationEmpty) {
                    workLog.latitude = location.latitude
                    workLog.longitude = location.longitude
                }
                db.taskWorkLogDao().update(workLog)
                syncManager.enqueueSendTaskWorkLog(workLog.uid)
                //Tipo de evento de rastreo: 8 pausa, 7 finalizada
                val eventType = if (taskStatus == TaskStatus.ON_PAUSE)
                    8 else 7
                trackingRepository.insertUserLocationEvent(workLog.uid, location, eventType)
            }
            //Encolar el trabajo de actualizar las goals
            val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
            // Unique name with REPLACE: each pause or finish replaces any queued goal sync under
            // this name, so repeated calls leave one job. That job waits for a network connection.
            val request = OneTimeWorkRequestBuilder<SendTaskGoalSyncWorker>()
                .setConstraints(constraints)
                .build()
                syncManager.workManager
                .beginUniqueWork("com.valleno.tradex.sync.updateTaskGoals",
                    ExistingWorkPolicy.REPLACE, request).enqueue()
        }
    }

    suspend fun startTask(
        taskUid: String,
        userUid: String,
        location: Location?,
        isResume: Boolean
    ) {
        // The log is built before the switch to IO. If location is null, latitude and longitude
        // keep their defaults.
        val workLog = TaskWorkLog(
            taskUid = taskUid,
            userUid = userUid,
            startTime = ClockHolder.kronosClock.getCurrentTimeMs()
        )
        location?.let {
            workLog.latitude = it.latitude
            workLog.longitude = it.longitude
        }
        withContext(Dispatchers.IO){
            // The IN_PROGRESS state and the new log are committed together, so a log never exists
            // for a task still shown in its old state.
            db.runInTransaction {
                taskDao.updateTaskState(taskUid, TaskStatus.IN_PROGRESS.id)
                taskWorkLogDao.insert(workLog)
            }
            // Sync is queued only after the transaction commits, so the scheduled work reads rows
            // that are already stored.
            syncManager.enqueueSendTaskState(taskUid)
            //Encolar la sincronizacion
            syncManager.enqueueSendTaskWorkLog(workLog.uid)
            //Insertar el evento de Tracking/Rastreo (9 reanudada, 6 iniciada)
            val eventType = if (isResume)
                9 else 6
            trackingRepository.insertUserLocationEvent(workLog.uid, location, eventType)
        }
    }

    /**
     * With a uid, only that task is sent. With null, every task pending sync is sent in turn. An
     * exception stops the loop, and the tasks not yet sent stay pending for the next run.
     */
    fun syncTaskState(taskUid: String?){
        if (taskUid!=null){
            sendTaskState(taskUid)
        }else{
            taskDao.getTaskPendingToSync().forEach {
                sendTaskState(it.uid)
            }
        }
    }
    private fun sendTaskState(taskUid: String) {
        // Blocking read, unlike the LiveData getTaskByUid.
        val taskEntity = taskDao.getTaskByUidWithOutLiveData(taskUid)
        val request = TaskStateRequest.create(taskEntity)
        val result = service.updateTaskState(request).execute()
        // Both branches give Unit, so the return carries no value. Failure throws with the
        // server's message, and the row keeps its sync state.
        return if (result.isSuccessful) {
            taskEntity.syncState = SyncState.SYNCED
            taskDao.update(taskEntity)
        } else {
            throw Exception(result.message())
        }
    }

    /**
     * Only marks the goal PENDING and stores it. No work is queued here, so the change goes out
     * when a goal sync next runs.
     */
    suspend fun updateTaskGoal(taskGoal: TaskGoal) {
        withContext(Dispatchers.IO) {
            taskGoal.syncState = SyncState.PENDING
            db.taskGoalDao().update(taskGoal)
        }
    }
    /**
     * Same pattern as syncTaskState: a given uid sends one goal, null sends all pending ones, and
     * the first failure stops the batch.
     */
    fun syncTaskGoal(taskGoalUid: String?){
        if (taskGoalUid!=null){
            taskGoalDao.getTaskGoalByUid(taskGoalUid).also {
                sendTaskGoal(it)
            }
        }else{
            taskGoalDao.getTaskGoalPendingToSync().forEach {
                sendTaskGoal(it)
            }
        }
    }

    /**
     * The goal is set to SYNCED only after the server accepts it. An error response throws with
     * its message.
     */
    private fun sendTaskGoal(taskGoal: TaskGoal) {
        return TaskGoalRequest.create(taskGoal).run {
            service.updateTaskGoal(this).execute().run {
                if (isSuccessful) {
                    taskGoal.syncState = SyncState.SYNCED
                    taskGoalDao.update(taskGoal)
                } else {
                    throw Exception(message())
                }
            }
        }
    }



    /**
     * A given uid sends one log, null sends every pending log. The first failure throws and ends
     * the loop.
     */
    fun syncTaskWorkLog(workLogUid: String?){
        if (workLogUid!=null){
            sendTaskWorkLog(workLogUid)
        }else{
            taskWorkLogDao.getTaskWorkLogPendingToSync().forEach{
                sendTaskWorkLog(it.uid)
            }
        }
    }

    /**
     * The stored work log entity itself is the request body, with no request wrapper as goals and
     * comments use.
     */
    private fun sendTaskWorkLog(uid: String){
        taskWorkLogDao.getByUid(uid).also {
            service.registerTaskWorkLog(it).execute().also{  result ->
                if (result.isSuccessful) {
                    it.syncState = SyncState.SYNCED
                    taskWorkLogDao.update(it)
                } else {
                    throw Exception(result.message())
                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // Registro de comentario a tarea (Todo incluye las fotos)
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Funcion para actualizar un comentario
     */
    suspend fun updateTaskComment(taskComment: TaskComment, isDraft: Boolean) {
        // Only the draft flag changes here. syncState is left as it is, so a draft edit does not
        // queue anything.
        withContext(Dispatchers.IO) {
            taskComment.savedAsDraft = isDraft
            db.taskCommentDao().update(taskComment)
        }
    }

    /**
     * Funcion para insertar un comentario
     */
    suspend fun insertTaskComment(taskComment: TaskComment) : Boolean {
        return withContext(Dispatchers.IO) {
            // Returns true whenever the insert does not throw. A database error propagates to the
            // caller.
            db.taskCommentDao().insert(taskComment)
            true
        }
    }

    /**
     * Funcion para insertar una foto si aun no existe
     */
    suspend fun insertTaskPhoto(taskPhoto: TaskPhoto) : Boolean {
        return withContext(Dispatchers.IO) {
            // The elvis result is thrown away. If a photo with this uid already exists nothing is
            // written, and true is returned either way.
            db.taskPhotoDao().get(taskPhoto.uid)
                ?: db.taskPhotoDao().insertOrIgnore(taskPhoto)
            true
        }
    }

    /**
     * Funcion para sincronizar a la nube el comentario registrado
     * junto con sus fotos
     */
    fun syncTaskComment(taskCommentUid: String?){
        if (taskCommentUid!=null){
            taskCommentDao.getTaskCommentByUidWithoutLive(taskCommentUid).also{
                sendTaskComment(it)
            }
        }else{
            for (taskComment in taskCommentDao.getTaskCommentsPendingToSync()){
                sendTaskComment(taskComment)
            }
        }
    }

    private fun sendTaskComment(taskComment: TaskComment) {
        // Only photos of this comment that are still pending go into the request, so photos sent
        // before are not sent again.
        val photoList = taskPhotoDao.getPendingTaskPhotosToSyncServer(taskComment.uid)
        val taskCommentRequest = TaskCommentRequest.create(taskComment, photoList)
        val result = service.registerTaskComment(taskCommentRequest).execute()
        if (result.isSuccessful) {
            taskComment.syncState = SyncState.SYNCED
            taskCommentDao.update(taskComment)
            //Aqui se actualiza la uri remota de las fotos sincronizadas
            val photoResponse = LinkedHashMap<String,String>()
            result.body()!!.let{
                val photos = it.data.photos
                photos?.forEach {
                    photoResponse[it.uid] = it.remoteUri!!
                }
            }
            taskPhotoDao.updateTaskPhotos(photoResponse)
            //Encolar la subida de imagenes
            syncManager.enqueueUploadImage()
        } else {
            throw Exception( result.message() )
        }
    }

    suspend fun confirmTasksPhotoByTaskCommentUid(taskCommentUid: String) {
        withContext(Dispatchers.IO) {
            db.taskPhotoDao().confirmTasksPhotoByTaskCommentUid(taskCommentUid)
        }
    }

    /**
     * Draft photos and the draft comment are deleted in one transaction, so a crash cannot leave
     * photos without their comment.
     */
    suspend fun deleteSavedAsDraft(taskCommentUid: String) : Boolean{
        return withContext(Dispatchers.IO) {
            db.runInTransaction {
                db.taskPhotoDao().deleteTaskPhotoSavedAsDraft(taskCommentUid)
                db.taskCommentDao().deleteTasksCommentSavedAsDraft(taskCommentUid)
            }
            true
        }
    }

    suspend fun deleteTaskPhotoByUid(taskPhotoUid: String): Boolean {
        return withContext(Dispatchers.IO) {
            db.taskPhotoDao().deleteTaskPhotoByUid(taskPhotoUid)
            true
        }
    }

    suspend fun updateTaskPhotoSequenceByUid(sequence: Int, taskPhotoUid: String): Boolean {
        return withContext(Dispatchers.IO) {
            db.taskPhotoDao().updateTaskPhotoSequenceByUid(sequence, taskPhotoUid)
            true
        }
    }

    /**
     * Clears the draft flag and sets PENDING before saving. Both are written through
     * updateTaskComment, which runs its own withContext inside this one.
     */
    suspend fun saveTaskComment(taskComment: TaskComment): Boolean {
        return withContext(Dispatchers.IO) {
            //Se actualiza el estado y se quita la marca de borrador para su posterior envio
            taskComment.syncState = SyncState.PENDING
            taskComment.savedAsDraft = false
            updateTaskComment(taskComment, false)
            //Encolar el trabajo
            val newWork = OneTimeWorkRequestBuilder<SendTaskCommentSyncWorker>()
                .setInputData(workDataOf("KEY_ENTITY_UID" to taskComment.uid))
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                .build()
            // The comment uid is the unique work name, so saving the same comment again before it
            // syncs replaces the queued job. The uid also goes to the worker as KEY_ENTITY_UID.
            syncManager.workManager.beginUniqueWork(taskComment.uid, ExistingWorkPolicy.REPLACE, newWork).enqueue()
            true
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Descargar las activaciones asignadas al usuario
    ///////////////////////////////////////////////////////////////////////////

    fun fetch( userUid: String ) {
        val result = service.getTasks().execute()
        if (result.isSuccessful){
            val tasksResponse = result.body()
            tasksResponse?.data?.let {
                it.activationTasks?.let { tasksEntity ->
                    tasksEntity.forEach {taskEntity ->
                        taskEntity.syncState = SyncState.DOWNLOADED
                    }
                    // Tasks, goals and comments use overrideAll, while photos below use insertAll.
                    // All rows are marked DOWNLOADED except goals.
                    taskDao.overrideAll(tasksEntity)
                }
            }
            tasksResponse?.data?.let {
                it.activationTaskGoals?.let { tasksGoalsEntity ->
                    tasksGoalsEntity.forEach { tasksGoalEntity ->
                        tasksGoalEntity.finalQuantity?.let { ac ->
                            //Una cantidad final de cero recibida del servidor
                            //no se toma como valor final en la app cliente
                            if (ac == 0.0){
                                // Example: a finalQuantity of 0.0 is stored as null, while 5.0 is
                                // kept as it is.
                                tasksGoalEntity.finalQuantity = null
                            }
                        }
                    }
                    taskGoalDao.overrideAll(tasksGoalsEntity)
                }
            }
            tasksResponse?.data?.let {
                it.activationTaskComments?.let{ taskCommentsEntity ->
                    taskCommentsEntity.forEach { taskCommentEntity ->
                        taskCommentEntity.syncState = SyncState.DOWNLOADED
                        // A comment is editable only when its author equals the given user, so
                        // comments by others come in read-only.
                        taskCommentEntity.isEditable = taskCommentEntity.userUid == userUid
                    }
                    taskCommentDao.overrideAll(taskCommentsEntity)
                }
            }
            tasksResponse?.data?.let {
                it.activationTaskPhotos?.let {  taskPhotosEntity ->
                    taskPhotosEntity.forEach { taskPhotoEntity ->
                        taskPhotoEntity.syncState = SyncState.DOWNLOADED
                    }
                    taskPhotoDao.insertAll(taskPhotosEntity)
                }
            }
        }else{
            throw Exception(result.message())
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Query data
    ///////////////////////////////////////////////////////////////////////////
    fun getStartedTaskCount(): LiveData<Int> {
        return taskDao.getStartedTaskCount()
    }

    fun getTodayTasks(): LiveData<List<ActivationTaskView>> {
        //Inicio del dia local expresado en milisegundos UTC
        val offsetFromToday = ClockHolder.startOfToday()
        // The start-of-day value is passed to the DAO query as it is.
        return db.taskDao().getAll(offsetFromToday)
    }


    fun getTaskByUid(taskUid: String): LiveData<TaskWithGoalsAndCommentsView> {
        return db.taskDao().getTaskByUid(taskUid)
    }

    fun getTaskStateByTaskUid(taskUid: String): LiveData<Int> {
        return db.taskDao().getTaskStateByTaskUid(taskUid)
    }

    fun getTaskWorkProgress(
        taskUid: String,
        userUid: String,
        currentDate: Long
    ): LiveData<TaskWorkProgress> {
        // currentDate goes through unchanged to the DAO, which computes the progress.
        return db.taskWorkLogDao().getTaskWorkProgress(taskUid, userUid, currentDate)
    }

    fun getTaskCommentByUid(uid: String?): LiveData<TaskComment> {
        // A null uid is passed on to the DAO unchanged.
        return db.taskCommentDao().getTaskCommentByUid(uid)
    }

    fun getTaskPhotoByTaskCommentUid(uid: String): LiveData<List<TaskPhoto>> {
        return db.taskPhotoDao().getTaskPhotoByTaskCommentUid(uid)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Singleton
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: TaskRepository? = null

        fun getInstance(
            db: AppDatabase,
            service: AppServiceHandler,
            trackingRepository: TrackingRepository,
            syncManager: SyncScheduler
        ) =
            instance ?: synchronized(this) {
                instance ?: TaskRepository(
                    db, service, trackingRepository, syncManager
                )
                    .also { instance = it }
            }
    }

}
