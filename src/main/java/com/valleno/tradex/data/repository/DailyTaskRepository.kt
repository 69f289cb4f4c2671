/*
 * Syncs daily tasks from the server into the local database and exposes queries and status updates
 * over them. fetch copies server fields onto matching local rows and then inserts the server list.
 * It can stop location tracking, and it runs a one-time post-deploy migration while a preference
 * flag is set. Suspend methods run their DAO writes on the IO dispatcher, and the getters return
 * DAO results directly.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.preferences.TradexPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyTaskRepository private constructor(
    private val context: Context,
    db: AppDatabase,
    private val trackingRepository: TrackingRepository,
    private val customerRepository: CustomerRepository
) {
    private val dailyTaskDao = db.dailyTaskDao()
    private val customerDao = db.customerDao()
    private val customerVisitDao = db.customerVisitDao()

    /**
     * execute() blocks, so callers must run this off the main thread. stopTracking stops location
     * updates only after a successful sync.
     */
    fun fetch(stopTracking: Boolean = false) {
        val service = AppServiceHandler.Singleton.getInstance()
        val response = service.getDailyTasks().execute()
        if (response.isSuccessful) {
            val responseDailyTasks = response.body()!!.dailyTasks
            // The table is cleaned before local rows are read, so only rows that remain after
            // cleanDailyTaskTable are matched.
            dailyTaskDao.cleanDailyTaskTable()
            val localDailyTasks = dailyTaskDao.getDailyTasks()
            for(localDailyTask in localDailyTasks){
                // Rows are matched by uid. Local rows without a server match keep their values but
                // are still passed to update. For example, with local A,B and server A,C, row A
                // gets the server fields and row B is unchanged.
                val responseDailyTask = responseDailyTasks.find { it.uid == localDailyTask.uid }
                if(responseDailyTask != null){
                    localDailyTask.taskDate = responseDailyTask.taskDate
                    localDailyTask.startTime = responseDailyTask.startTime
                    localDailyTask.assignedMinutes = responseDailyTask.assignedMinutes
                    localDailyTask.taskTypeId = responseDailyTask.taskTypeId
                    localDailyTask.taskSourceUid = responseDailyTask.taskSourceUid
                    localDailyTask.target = responseDailyTask.target
                    localDailyTask.entityTypeId = responseDailyTask.entityTypeId
                    localDailyTask.entityUid = responseDailyTask.entityUid
                    localDailyTask.parentUid = responseDailyTask.parentUid
                    localDailyTask.sequence = responseDailyTask.sequence
                }
            }
            dailyTaskDao.update(localDailyTasks)
            // Every server task is inserted, including ones that were just matched. How an
            // existing uid is handled depends on the DAO.
            dailyTaskDao.insertAll(responseDailyTasks)
            if(stopTracking){
                trackingRepository.stopLocationUpdates()
            }
            // The flag is cleared only after the migration returns without throwing, so a failure
            // leaves it set for the next fetch.
            if(TradexPreferences.getIsPostDeployProcessNeeded(context)){
                dBPostDeployToV27()
                TradexPreferences.setIsPostDeployProcessNeeded(context, false)
            }
        } else {
            // On an unsuccessful response no local changes are made. The exception carries the
            // HTTP message.
            throw Exception(response.raw().message)
        }
    }

    /**
     * Tasks are generated first, then statuses derived from visits are applied. Visits are then
     * linked to task uids, and finally statuses from form applications are applied.
     */
    private fun dBPostDeployToV27() {
        for (customer in customerDao.getCustomersCreatedBySalesTerritoryTask()){
            customerRepository.generateDailyTasks(customer.uid, customer.salesTerritoryUid!!)
        }
        val updatedDailyTasks = dailyTaskDao.getDailyTaskWithUpdatedStatusFromCustomerVisit()
        dailyTaskDao.updateDailyTaskStatus(updatedDailyTasks)
        val updatedCustomerVisits = customerVisitDao.getCustomerVisitWithDailyTaskUids()
        customerVisitDao.update(updatedCustomerVisits)
        val updatedDailyTasksFF = dailyTaskDao.getDailyTaskWithUpdatedStatusFromFormApplication()
        dailyTaskDao.updateDailyTaskStatus(updatedDailyTasksFF)
    }

    suspend fun checkDailyTaskVisitDone(dailyTaskUid: String, taskTypeId: Int) {
        withContext(Dispatchers.IO) {
            dailyTaskDao.checkDailyTaskVisitDone(dailyTaskUid, taskTypeId)
        }
    }

    suspend fun checkDailyTaskVisitHasBegun(dailyTaskUid: String, hasBegun: Boolean, taskTypeId: Int) {
        withContext(Dispatchers.IO) {
            dailyTaskDao.dailyTaskVisitHasBegun(dailyTaskUid, hasBegun, taskTypeId)
        }
    }

    fun getDailyTasks(customerVisitStatusId: Long) = dailyTaskDao.getParentDailyTasks(customerVisitStatusId)

    fun getDailyTasksBySalesTerritory(salesTerritoryUid: String, customerVisitStatusId: Long)
            = dailyTaskDao.getParentDailyTasksBySalesTerritory(salesTerritoryUid, customerVisitStatusId)

    fun getPendingTaskCount(customerUid: String) = dailyTaskDao.getPendingTaskCount(customerUid)

    fun searchByCustomerName(term: String, customerVisitStatusId: Long)
            = dailyTaskDao.searchByCustomerName(term, customerVisitStatusId)

    companion object {
        @Volatile private var instance: DailyTaskRepository? = null

        fun getInstance(
            context: Context,
            appDatabase: AppDatabase,
            trackingRepository: TrackingRepository,
            customerRepository: CustomerRepository
        ) = instance ?: synchronized(this) {
            // Keeps the application context. Later calls return the first instance and ignore
            // their arguments.
            instance ?: DailyTaskRepository(context.applicationContext, appDatabase, trackingRepository, customerRepository).also { instance = it }
        }
    }
}
