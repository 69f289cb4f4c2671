/*
 * Keeps a local record of customer visits and syncs it to the server. A visit can start by
 * explicit call or on a geofence enter, and ends by explicit call, when another visit starts, or
 * on a geofence exit. Starting and finishing write to the visit, daily-task and tracking tables,
 * then enqueue the visit uid with the sync scheduler. The scheduler later comes back through sync,
 * which uploads visits one at a time and marks each as synced. Most methods run DAO work on the
 * caller's thread, so the suspend wrappers move that work onto the IO dispatcher.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import app.location.SyncScheduler
import app.util2.ClockHolder.kronosClock
import com.google.android.gms.location.Geofence
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AssetDao
import com.valleno.tradex.data.database.CustomerVisitDao
import com.valleno.tradex.data.database.CustomerVisitLocationDao
import com.valleno.tradex.data.database.DailyTaskDao
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.enum_.TaskType
import com.valleno.tradex.data.preferences.TradexPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built only through getInstance, so the process shares one instance and its DAOs.
 */
class CustomerVisitRepository private constructor(
    private val context: Context,
    private val customerVisitDao: CustomerVisitDao,
    private val customerVisitLocationDao: CustomerVisitLocationDao,
    private val dailyTaskDao: DailyTaskDao,
    private val service: AppServiceHandler,
    private val syncManager: SyncScheduler,
    private val trackingRepository: TrackingRepository,
    private val assetDao: AssetDao,
    private val assetCheckRepository: AssetCheckRepository
) {

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked first null check in other
         * threads.
         */
        @Volatile
        private var instance: CustomerVisitRepository? = null

        fun getInstance(context: Context, customerVisitDao: CustomerVisitDao,
                        customerVisitLocationDao: CustomerVisitLocationDao, dailyTaskDao: DailyTaskDao,
                        service: AppServiceHandler, syncManager: SyncScheduler,
                        trackingRepository: TrackingRepository, assetDao: AssetDao,
                        assetCheckRepository: AssetCheckRepository): CustomerVisitRepository {
            // Double-checked locking: the second check inside synchronized stops two racing
            // callers from both building an instance. Only the first call's arguments are used,
            // and later arguments are ignored. It keeps the application context so the singleton
            // does not hold a shorter-lived context.
            return instance ?: synchronized(this) {
                (instance ?: CustomerVisitRepository(context.applicationContext, customerVisitDao, customerVisitLocationDao,
                    dailyTaskDao, service, syncManager, trackingRepository, assetDao,
                    assetCheckRepository).also { instance = it })
            }
        }
    }

    /**
     * Read once when the instance is built, so later changes to the preference are not seen. Any
     * value other than "true", ignoring case, turns automatic geofence visits off.
     */
    private val automaticCustomerVisit = TradexPreferences.getCustomizedValue(
        context, "automatic_customer_visits"
    ).toBoolean()

    private suspend fun insertCustomerVisit(customerVisit: CustomerVisit) {
        withContext(Dispatchers.IO) {
            customerVisitDao.insertOrReplace(customerVisit)
        }
    }

    suspend fun updateCustomerVisit(customerVisit: CustomerVisit) {
        withContext(Dispatchers.IO) {
            customerVisitDao.update(customerVisit)
        }
    }

    /**
     * Runs on the caller's thread. The visit is set to PENDING before it is written, so the stored
     * row is one the pending-sync query can find.
     */
    private fun endCustomerVisit(customerVisit: CustomerVisit) {
        customerVisit.syncState = SyncState.PENDING
        val dailyTask = dailyTaskDao.getDailyTaskByCustomerAndTaskTypeId(
            customerVisit.customerUid, TaskType.VISIT.id)
        customerVisitDao.update(customerVisit)
        dailyTask?.let {
            it.finishTask()
            dailyTaskDao.update(it)
        }
        // The asset daily task is checked only when no assets remain pending for this customer.
        val assetCount = assetDao.getPendingAssetCount(customerVisit.customerUid)
        if (assetCount == 0)
            assetCheckRepository.checkAssetDailyTaskDone(customerVisit.customerUid)
        syncManager.enqueueCustomerVisits(customerVisit.uid)
    }

    fun getLastCustomerVisit(): CustomerVisit? {
        return customerVisitDao.getLastCustomerVisit()
    }

    fun getLastCustomerVisitLiveData(): LiveData<CustomerVisit?> {
        return customerVisitDao.getLastCustomerVisitLiveData()
    }

    /**
     * Coordinates that are still missing are sent as 0.0. Those values are saved locally only
     * together with the SYNCED state.
     */
    fun sendCustomerVisit(pending: CustomerVisit) {
        pending.customerVisitLocations =
            customerVisitLocationDao.getCustomerVisitLocations(pending.uid)
        pending.latitude = pending.latitude ?: 0.0
        pending.longitude = pending.longitude ?: 0.0
        val response = service.registerCustomerVisit(pending).execute()
        if (response.isSuccessful) {
            pending.syncState = SyncState.SYNCED
            customerVisitDao.update(pending)
        } else {
            // Throws on a failed response and leaves the sync state unchanged, so the visit stays
            // pending and can be retried.
            throw Exception(response.message())
        }
    }

    suspend fun startCustomerVisit(customerUid: String, dailyTaskUid: String?,
                           lastCustomerVisit: CustomerVisit?, location: Location?) = withContext(Dispatchers.IO) {

        // If the last visit has not finished, it will be finished as of the current moment
        var customerVisit: CustomerVisit? = null
        lastCustomerVisit?.let {
            // && binds tighter than ||. Example: an open visit for customer A, then a start for A
            // with daily task "t1", gives false || false. The A visit is finished and a new one is
            // created. The same start with no daily task takes the reuse branch.
            if (it.customerUid == customerUid
                && dailyTaskUid.isNullOrEmpty() || !it.isOpen()) {
                // Reuse the last visit only while it is still open for the same customer
                if (it.customerUid == customerUid && it.isOpen()) {
                    customerVisit = it
                }
            } else {
                // saveLocation is false here, so the old visit does not get this location written
                // as its coordinates.
                finishCustomerVisitInBackground(it, false, location)
            }
        }

        FirebaseAuth.getInstance().currentUser?.let {
            if (customerVisit == null) {
                // Create a new visit
                customerVisit = CustomerVisit(
                    userUid = it.uid,
                    customerUid = customerUid,
                    startTime = kronosClock.getCurrentTimeMs(),
                    dailyTaskUid = dailyTaskUid
                )
            }
            // These lines overwrite the coordinates even on a reused visit. A null location clears
            // them.
            customerVisit!!.latitude = location?.latitude
            customerVisit!!.longitude = location?.longitude
            customerVisit!!.accuracy = location?.accuracy?.toDouble()
            // Save into database
            insertCustomerVisit(customerVisit!!)
            // The tracking event is keyed by the visit uid. The geofence methods key theirs by the
            // customer uid.
            trackingRepository.insertUserLocationEvent(
                customerVisit!!.uid,
                location,
                2
            )
        }
        // Without a signed-in user and without a reused open visit, customerVisit is still null
        // here and nothing is enqueued.
        customerVisit?.let { syncManager.enqueueCustomerVisits(it.uid) }

        // Marked as begun whenever a daily task uid is given, even if no user is signed in and no
        // visit was created.
        dailyTaskUid?.let {
            dailyTaskDao.dailyTaskVisitHasBegun(
                dailyTaskUid,
                true,
                TaskType.VISIT.id
            )
        }
    }

    /**
     * Does nothing when the list is null or empty or the location is null. Each geofence request
     * id is treated as a customer uid.
     */
    suspend fun geofenceEnterCustomerVisit(triggeringGeofences: List<Geofence>?, location: Location?) {
        triggeringGeofences?.let {
            if (triggeringGeofences.isNotEmpty() && location != null) {
                for (geofence in triggeringGeofences) {
                    val customerUid = geofence.requestId
                    // Read again on each loop pass, so a visit started for an earlier geofence in
                    // the same list is finished or reused by the next start.
                    val lastCustomerVisit = getLastCustomerVisit()
                    if (automaticCustomerVisit)
                        startCustomerVisit(customerUid, null, lastCustomerVisit, location)
                    // Recorded even when automatic visits are off.
                    trackingRepository.insertUserLocationEvent(
                        customerUid,
                        location,
                        4
                    )
                }
            }
        }
    }

    suspend fun geofenceExitCustomerVisit(triggeringGeofences: List<Geofence>?, location: Location?) {
        triggeringGeofences?.let {
            if (triggeringGeofences.isNotEmpty() && location != null) {
                for (geofence in triggeringGeofences) {
                    val customerUid = geofence.requestId
                    val lastCustomerVisit = getLastCustomerVisit()
                    // The exit event is written before any finish, for every geofence in the list.
                    trackingRepository.insertUserLocationEvent(
                        customerUid,
                        location,
                        5
                    )
                    if (automaticCustomerVisit && lastCustomerVisit?.customerUid == customerUid)
                        // This finishes the most recent visit only when it belongs to the
                        // customer of this geofence.
                        finishCustomerVisitInBackground(lastCustomerVisit, true, location)
                }
            }
        }
    }

    suspend fun finishCustomerVisitInBackground(lastCustomerVisit: CustomerVisit?, saveLocation: Boolean,
                                                location: Location?) {
        withContext(Dispatchers.IO) {
            finishCustomerVisit(lastCustomerVisit, saveLocation, location)
        }
    }

    /**
     * A visit that is null or already closed is left alone, and no event is recorded for it.
     */
    fun finishCustomerVisit(customerVisit: CustomerVisit?, isExit: Boolean, location: Location?) {
        customerVisit?.let {
            if (customerVisit.isOpen()) {
                // On exit, the position is filled in only if the visit never got coordinates at
                // start. Existing coordinates are kept.
                if (isExit && (customerVisit.latitude == null || customerVisit.longitude == null)) {
                    customerVisit.latitude = location?.latitude
                    customerVisit.longitude = location?.longitude
                    customerVisit.accuracy = location?.accuracy?.toDouble()
                }
                // endTime must be set before endCustomerVisit, because that method writes the row
                // that gets synced.
                customerVisit.endTime = kronosClock.getCurrentTimeMs()
                endCustomerVisit(customerVisit)
                trackingRepository.insertUserLocationEvent(
                    customerVisit.uid, location, 3)
                // Runs after the visit is stored as ended, so the daily-task check sees the
                // updated visit.
                customerVisit.dailyTaskUid?.let { dailyTaskUid ->
                    dailyTaskDao.checkDailyTaskVisitDone(
                        dailyTaskUid,
                        TaskType.VISIT.id
                    )
                }
            }
        }
    }

    /**
     * A non-null tag is a single visit uid, and an unknown uid does nothing. A null tag uploads
     * every pending visit in order. An exception from one upload stops the loop and leaves the
     * rest pending.
     */
    fun sync(tag: String?) {
        if (tag != null) {
            val customerVisit = customerVisitDao.getCustomerVisitByUid(tag)
            customerVisit?.let {
                sendCustomerVisit(it)
            }
        } else {
            val customerVisitList = customerVisitDao.getCustomerVisitsPendingToSync()
            for (customerVisit in customerVisitList) {
                sendCustomerVisit(customerVisit)
            }
        }
    }
}
