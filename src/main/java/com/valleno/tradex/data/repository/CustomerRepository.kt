/*
 * Keeps local customer records in step with the server and sets up proximity alerts around
 * customer locations. Edits and new customers are saved as PENDING and handed to SyncScheduler by
 * uid, while syncCustomers posts them and marks each one SYNCED on success. fetch replaces the
 * local list with the server's and then queues CustomerGeofencingSetupWorker as unique work.
 * setupGeofenceCustomers reads preferences and registers one geofence per located customer.
 * Creating a customer runs inside one database transaction that closes the last visit, inserts the
 * customer, copies the territory's tasks and opens a visit for the new customer.
 */
package com.valleno.tradex.data.repository

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.database.CustomerDao
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.DailyTask
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.CustomerView
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.receiver.GeofenceBroadcastReceiver
import com.valleno.tradex.workers.CustomerGeofencingSetupWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.location.SyncScheduler
import util.UidGenerator
import app.util2.AppUtils
import app.util2.ClockHolder
import app.util2.ClockHolder.kronosClock
import java.util.ArrayList

/**
 * Unique work name: enqueuing under it with REPLACE keeps only the newest geofencing setup
 * request.
 */
const val CUSTOMER_GEOFENCING_SETUP_NAME =
        "com.valleno.pia.CustomerGeofecingSetup"

class CustomerRepository private constructor(
    private val mContext: Context,
    private val dao: CustomerDao,
    private val customerVisitRepository: CustomerVisitRepository,
    private val trackingRepository: TrackingRepository,
    private val db: AppDatabase,
    private val service: AppServiceHandler,
    private val syncManager: SyncScheduler
) {
    /**
     * 86,400,000 ms is 24 × 60 × 60 × 1000, the lifetime given to every geofence.
     */
    private val GEOFENCE_EXPIRATION_DURATION = 86400000L
    /**
     * Radius in metres used when the preference gives zero, a negative number or nothing.
     */
    private val GEOFENCE_DEFAULT_RADIUS = 100L

    fun getCustomer(customerUid: String) = dao.getCustomer(customerUid)

    fun getCustomerLiveData(customerUid: String) = dao.getCustomerLiveData(customerUid)

    fun getCustomersWithWorkDay(salesTerritoryUid: String, workDay: Long) =
        dao.getCustomers(salesTerritoryUid, workDay)

    fun search(term: String, workDay: Long): LiveData<List<CustomerView>> =
        dao.search(term, workDay)

    /**
     * Saves the change as PENDING and queues a send of this customer with no visit uid; it returns
     * true whenever the update and the enqueue finish without throwing.
     */
    suspend fun editCustomer(customer: Customer): Boolean = withContext(Dispatchers.IO) {
        customer.syncState = SyncState.PENDING
        dao.update(customer)
        syncManager.enqueueSendCustomer(customer.uid, null)
        true
    }

    @Throws(Exception::class)
    private fun sendCustomer(customer: Customer) {
        val res = service.registerCustomer(customer).execute()
        if (res.isSuccessful) {
            customer.syncState = SyncState.SYNCED
            dao.update(customer)
        } else {
            throw Exception(res.raw().message)
        }
    }

    @Throws(Exception::class)
    fun syncCustomers(customerUid: String?, customerVisitUid: String? = null) {

        if(customerUid != null) {

            val customer = dao.getCustomer(customerUid) ?: return
            sendCustomer(customer)

            if(customerVisitUid != null) {
                db.customerVisitDao().getCustomerVisitByUid(customerVisitUid)?.let {
                    customerVisitRepository.sendCustomerVisit(it)
                }
            }
        } else {
            dao.getCustomerPendingToSync().forEach {
                // Blank names are stored with a placeholder
                if(it.name.isBlank()) {
                    it.name = "NO_NAME"
                }

                sendCustomer(it)
            }
        }
    }

    /**
     * Copies the task rows stored for this customer and territory into a new group dated today,
     * and returns null when there are none. Example: a root R with children A and B gives R' with
     * uid G, and A' and B' with fresh uids and parentUid G. The local dao shadows the customer dao
     * field.
     */
    fun generateDailyTasks(
        customerUid: String, salesTerritoryUid: String): String? {

        /**
         * Copies original back to be used as source for generating tasks
         *
         */

        val dao = db.dailyTaskDao()
        val originalTasks = dao.getDailyTasksBySalesTerritory(customerUid, salesTerritoryUid)

        if(originalTasks.isEmpty()) {
            return null
        }
        // This one uid is both the root copy's own uid and every child copy's parentUid, which
        // ties the group together.
        val taskGroupUid = UidGenerator.generate()

        originalTasks.forEach {
            // Deadline snapped to a daily interval in local time
            val newTask: DailyTask = when(it.parentUid) {
                null -> {
                    it.copy(
                        uid = taskGroupUid,
                        taskDate = ClockHolder.startOfToday(),
                        entityTypeId = 1,
                        entityUid = customerUid
                    )
                }
                else -> {
                    it.copy(
                        uid = UidGenerator.generate(),
                        taskDate = ClockHolder.startOfToday(),
                        entityTypeId = 1,
                        entityUid = customerUid,
                        parentUid = taskGroupUid
                    )
                }
            }
            // Every copy is flagged as local and already begun before it is inserted.
            newTask.isLocalInstance = true
            newTask.hasBegun = true

            dao.insert(newTask)
        }

        return taskGroupUid
    }


    /**
     * With no location, the customer is stored at 0.0, 0.0, but the visit gets null coordinates.
     * All database writes sit inside runInTransaction, so an exception from any step rolls back
     * the visit closing, the customer insert, the task copies and the new visit together.
     */
    @SuppressLint("MissingPermission")
    suspend fun createNewCustomer(
        name: String, ownerName: String, address: String, salesTerritoryUid: String,
        location: Location?, userUid: String
    ): Customer = withContext(Dispatchers.IO) {

        val customer = Customer(
            name, location?.latitude ?: 0.0, location?.longitude ?: 0.0,
            address = address, salesTerritoryUid = salesTerritoryUid, ownerName = ownerName)
        customer.createdDate = kronosClock.getCurrentTimeMs()

        db.runInTransaction {
            /**
             * close Last Customer Visit
             *
             */
            customerVisitRepository.getLastCustomerVisit()?.let {
                // The previous visit is finished with the same location before the new customer's
                // visit is inserted.
                customerVisitRepository.finishCustomerVisit(it, true, location)
            }

            /**
             * Save Customer
             *
             */
            customer.syncState = SyncState.PENDING

            // Blank names are stored with a placeholder
            if(customer.name.isBlank()) {
                customer.name = "NO_NAME"
            }

            dao.insert(customer)

            /**
             * Generate Daily Tasks
             *
             */
            val dailyTaskGroupUid = generateDailyTasks(customer.uid, salesTerritoryUid)

            val customerVisit = CustomerVisit(
                userUid, customer.uid, kronosClock.getCurrentTimeMs(),
                latitude = location?.latitude, longitude = location?.longitude, dailyTaskUid = dailyTaskGroupUid
            )

            db.customerVisitDao().insert(customerVisit)
            // Both uids are queued, so syncCustomers posts the customer and then this visit.
            syncManager.enqueueSendCustomer(customer.uid, customerVisit.uid)
            customer.dailyTaskUid = dailyTaskGroupUid
        }

        customer
    }

    @Throws(Exception::class)
    fun fetch() {
        // Uses the shared service instance rather than the injected one. On success, every local
        // customer is replaced by the server list, and geofence setup is queued so the alerts
        // follow the new data. A failed response throws the status message and leaves local rows
        // untouched.
        val res = AppServiceHandler.getInstance().getCustomers().execute()
        if (res.isSuccessful) {
            dao.overrideAll(res.body()!!.customers)
            enqueueCustomerGeofecingSetup()
        } else {
            throw Exception(res.raw().message)
        }
    }

    /**
     * Returns false without doing anything when location permission is missing or
     * "mandatory_geofence" is not "true"; a null value also counts as false. Otherwise it returns
     * true, even with no customers, because the result of adding geofences is only logged later.
     */
    suspend fun setupGeofenceCustomers(): Boolean {
        /**
         * Setup Geofences for Customers
         *
         */

        val geofenceMandatory = TradexPreferences.getCustomizedValue(mContext, "mandatory_geofence").toBoolean()

        if(!AppUtils.hasLocationPermission(mContext) || !geofenceMandatory) {
            return false
        }

        // A missing value becomes 0, which getGeofence turns into 100 m; a value that is not a
        // number throws NumberFormatException.
        val geofenceRadius = TradexPreferences.getCustomizedValue(mContext, "geofence_radius")?.toLong() ?: 0L

        withContext(Dispatchers.IO) {

            val customers: List<Customer> = dao.getAllCustomersWithLocation()

            val geofences = ArrayList<Geofence>(customers.size)

            // With no located customers, nothing is removed or added, so earlier registrations
            // stay until their 24 h expiry.
            if (customers.isNotEmpty()) {

                customers.forEach {
                    geofences.add(
                        getGeofence(it.latitude, it.longitude, it.uid, geofenceRadius)
                    )
                }

                val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(mContext)

                // Drop the geofences registered earlier for the same pending intent
                // The same PendingIntent is passed to the remove call and the add call, so this
                // removal reaches the geofences that an earlier run registered with it.
                geofencingClient.removeGeofences(getGeofencePendingIntent())

                val geofencingRequest = getGeofencingRequest(geofences)
                val addIntent = getGeofencePendingIntent()
                // The completion listener only logs; failures are not reported to the caller.
                geofencingClient.addGeofences(geofencingRequest, addIntent).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.d("CUSTOMER_NOTIFICATION", "Customer proximity alert has been added")
                    } else {
                        Log.d("CUSTOMER_NOTIFICATION", "Customer proximity alert could not be added")
                        Log.d("CUSTOMER_NOTIFICATION", task.exception.toString())
                    }
                }
            }
        }
        return true
    }


    /**
     * Drops null entries and accepts a null or empty list, which yields an empty geofence list.
     */
    private fun getGeofencingRequest(geofences: List<Geofence?>?): GeofencingRequest {
        val filteredGeofences = ArrayList<Geofence>()
        if (geofences != null && !geofences.isEmpty()) {
            for (geofence in geofences) {
                if (geofence != null) {
                    filteredGeofences.add(geofence)
                }
            }
        }
        // build() refuses a request without geofences.
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(filteredGeofences)
            .build()
    }

    /**
     * The explicit intent and request code 0 produce the same PendingIntent on every call, and
     * FLAG_UPDATE_CURRENT keeps that existing one instead of creating another. On M and later,
     * FLAG_MUTABLE lets Play services add the geofencing event extras to the broadcast.
     */
    private fun getGeofencePendingIntent(): PendingIntent {
        val intent = Intent(mContext, GeofenceBroadcastReceiver::class.java)

        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        return PendingIntent.getBroadcast(mContext, 0, intent, flags)
    }

    /**
     * The customer uid becomes the request id, so each transition the receiver gets names its
     * customer. Example: radius 250 gives a 250 m circle, while 0 or -5 falls back to 100 m.
     */
    private fun getGeofence(latitude: Double, longitude: Double, requestId: String?,
        radius: Long): Geofence {

        if (requestId == null) {
            throw NullPointerException("Request ID can't be set to null")
        }

        val safeRadius = if (radius > 0L) radius else GEOFENCE_DEFAULT_RADIUS
        val radiusMeters = safeRadius.toFloat()

        // The builder checks the coordinates and radius; the geofence expires 24 h after it is
        // registered and fires on both entering and leaving.
        return Geofence.Builder()
            .setRequestId(requestId)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setCircularRegion(latitude, longitude, radiusMeters)
            .setExpirationDuration(GEOFENCE_EXPIRATION_DURATION)
            .build()
    }

    /**
     * REPLACE cancels any pending or running job under the same name before the new one is queued.
     */
    private fun enqueueCustomerGeofecingSetup() {
        val customerGeofecingSetup =
                OneTimeWorkRequestBuilder<CustomerGeofencingSetupWorker>().build()
        WorkManager.getInstance(mContext)
                .enqueueUniqueWork(
                        CUSTOMER_GEOFENCING_SETUP_NAME,
                        ExistingWorkPolicy.REPLACE,
                        customerGeofecingSetup
                )
    }

    companion object {
        @Volatile
        private var instance: CustomerRepository? = null

        fun getInstance(
            context: Context,
            dao: CustomerDao,
            customerVisitRepository: CustomerVisitRepository,
            trackingRepository: TrackingRepository,
            db: AppDatabase,
            service: AppServiceHandler,
            syncManager: SyncScheduler
        ): CustomerRepository {
            // Double-checked locking: @Volatile makes the written instance visible to other
            // threads. Once the instance exists, later arguments are ignored. Only the application
            // context is stored, so the singleton does not keep the passed component alive.
            return instance ?: synchronized(this) {
                instance
                        ?: CustomerRepository(context.applicationContext, dao, customerVisitRepository, trackingRepository, db, service, syncManager)
                                .also {
                                    instance = it
                                }
            }
        }
    }
}
