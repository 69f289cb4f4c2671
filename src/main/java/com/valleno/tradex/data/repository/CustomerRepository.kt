package com.valleno.tradex.data.repository

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import androidx.room.i_2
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import n6.a0_2
import n6.e_2
import r6.b_2
import r6.d_2
import app.location.SyncScheduler
import u5.m_2
import uid.UidGenerator
import app.util2.AppUtils
import app.util2.ClockHolder.kronosClock
import w5.s_2
import java.util.ArrayList
import java.util.TimeZone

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
     * 24 hours in milliseconds (24 × 3,600,000).
     */
    private val GEOFENCE_EXPIRATION_DURATION = 86400000L
    private val GEOFENCE_DEFAULT_RADIUS = 100L

    fun getCustomer(customerUid: String) = dao.getCustomer(customerUid)

    fun getCustomerLiveData(customerUid: String) = dao.getCustomerLiveData(customerUid)

    fun getCustomersWithWorkDay(salesTerritoryUid: String, workDay: Long) =
        dao.getCustomers(salesTerritoryUid, workDay)

    fun search(term: String, workDay: Long): LiveData<List<CustomerView>> =
        dao.search(term, workDay)

    suspend fun editCustomer(customer: Customer): Boolean = withContext(Dispatchers.IO) {
        // The row is saved as PENDING before the send is queued, so a failed send still leaves it
        // for the bulk sync of pending customers.
        customer.syncState = SyncState.PENDING
        dao.update(customer)
        syncManager.enqueueSendCustomer(customer.uid, null)
        true
    }

    @Throws(Exception::class)
    private fun sendCustomer(customer: Customer) {
        val res = service.registerCustomer(customer).l()
        // SYNCED is stored only on success. On failure the row keeps its PENDING state and the
        // exception reaches the caller.
        if (res.a()) {
            customer.syncState = SyncState.SYNCED
            dao.update(customer)
        } else {
            throw Exception(res.a.r)
        }
    }

    @Throws(Exception::class)
    fun syncCustomers(customerUid: String?, customerVisitUid: String? = null) {

        if(customerUid != null) {

            val customer = dao.getCustomer(customerUid)
            sendCustomer(customer)

            // The visit is sent only after its customer succeeds, because sendCustomer throws
            // first. An unknown visit uid is skipped.
            if(customerVisitUid != null) {
                db.customerVisitDao().getCustomerVisitByUid(customerVisitUid)?.let {
                    customerVisitRepository.sendCustomerVisit(it)
                }
            }
        } else {
            // Customers are sent one at a time. The first failure throws and stops the loop, and
            // the unsent customers stay PENDING for the next run.
            dao.getCustomerPendingToSync().forEach {
                // Blank names are stored with a placeholder
                if(it.name.isBlank()) {
                    it.name = "NO_NAME"
                }

                sendCustomer(it)
            }
        }
    }

    fun generateDailyTasks(
        customerUid: String, salesTerritoryUid: String): String? {

        /**
         * Copies original back to be used as source for generating tasks
         *
         */

        val dao = db.dailyTaskDao()
        val originalTasks = dao.getDailyTasksBySalesTerritory(customerUid, salesTerritoryUid)

        // With no template tasks, no group is created and the new visit gets a null dailyTaskUid.
        if(originalTasks.isEmpty()) {
            return null
        }
        // The root task takes this uid, and every child copy points to it through parentUid.
        val taskGroupUid = UidGenerator.generate()

        originalTasks.forEach {
            // Deadline snapped to a daily interval in local time
            val newTask: DailyTask = when(it.parentUid) {
                null -> {
                    it.copy(
                        uid = taskGroupUid,
                        deadline = (kronosClock.getCurrentTimeMs() + TimeZone.getDefault().rawOffset.toLong()) / 86400000L * 86400000L - TimeZone.getDefault().rawOffset,
                        status = 1,
                        customerUid = customerUid
                    )
                }
                else -> {
                    it.copy(
                        uid = UidGenerator.generate(),
                        deadline = (kronosClock.getCurrentTimeMs() + TimeZone.getDefault().rawOffset.toLong()) / 86400000L * 86400000L - TimeZone.getDefault().rawOffset,
                        status = 1,
                        customerUid = customerUid,
                        parentUid = taskGroupUid
                    )
                }
            }
            // These flags are set on every copy, roots and children alike.
            newTask.localInstance = true
            newTask.hasBegun = true

            dao.insert(newTask)
        }

        return taskGroupUid
    }


    @SuppressLint("MissingPermission")
    suspend fun createNewCustomer(
        name: String, ownerName: String, address: String, salesTerritoryUid: String,
        location: Location?, userUid: String
    ): Customer = withContext(Dispatchers.IO) {

        // Without a location, the customer is stored at 0.0, 0.0, while the visit below gets null
        // coordinates.
        val customer = Customer(
            name, location?.latitude ?: 0.0, location?.longitude ?: 0.0,
            address = address, salesTerritoryUid = salesTerritoryUid, ownerName = ownerName)
        customer.createdDate = kronosClock.getCurrentTimeMs()

        // Closing the previous visit, inserting the customer, copying the tasks and inserting the
        // new visit commit together or not at all.
        db.runInTransaction {
            /**
             * close Last Customer Visit
             *
             */
            customerVisitRepository.getLastCustomerVisit()?.let {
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

            val customerVisit = CustomerVisit.newInstance(
                userUid, customer.uid, kronosClock.getCurrentTimeMs(),
                latitude = location?.latitude, longitude = location?.longitude, dailyTaskUid = dailyTaskGroupUid
            )

            db.customerVisitDao().insert(customerVisit)
            syncManager.enqueueSendCustomer(customer.uid, customerVisit.uid)
            customer.dailyTaskUid = dailyTaskGroupUid
        }

        customer
    }

    @Throws(Exception::class)
    fun fetch() {
        val res = AppServiceHandler.getInstance().customers.l()
        if (res.a()) {
            // The server list replaces every local customer. A successful response without a body
            // throws a NullPointerException here.
            dao.overrideAll(res.b!!.customers)
            enqueueCustomerGeofecingSetup()
        } else {
            throw Exception(res.a.r)
        }
    }

    suspend fun setupGeofenceCustomers(): Boolean {
        /**
         * Setup Geofences for Customers
         *
         */

        val geofenceMandatory = TradexPreferences.getCustomizedValue(mContext, "mandatory_geofence").toBoolean()

        // String?.toBoolean() is true only for a case-insensitive "true", so a missing preference
        // disables geofencing.
        if(!AppUtils.hasLocationPermission(mContext) || !geofenceMandatory) {
            return false
        }

        // A missing value gives 0, which getGeofence replaces with the 100 m default. A
        // non-numeric value makes toLong throw NumberFormatException.
        val geofenceRadius = TradexPreferences.getCustomizedValue(mContext, "geofence_radius")?.toLong() ?: 0L

        withContext(Dispatchers.IO) {

            val customers: List<Customer> = dao.getAllCustomersWithLocation()

            val geofences = ArrayList<b_2>(customers.size)

            // With no located customers, nothing is removed or added, so geofences from an earlier
            // run stay registered, and true is still returned.
            if (customers.isNotEmpty()) {

                customers.forEach {
                    geofences.add(
                        getGeofence(it.latitude, it.longitude, it.uid, geofenceRadius)
                    )
                }

                val geofencingClient: com.google.android.gms.common.api.b_2 = e_2(mContext)

                // Drop the geofences registered earlier for the same pending intent
                val removeCall = m_2.a<Any, Void>()
                // The same PendingIntent is passed to the remove call and the add call, so this
                // removal reaches the geofences that an earlier run registered with it.
                removeCall.a = u_2(7, getGeofencePendingIntent())
                removeCall.d = 2425
                geofencingClient.b(1, removeCall.a())

                val geofencingRequest = getGeofencingRequest(geofences)
                val addIntent = getGeofencePendingIntent()
                val attributedRequest = d_2(
                    geofencingRequest.o, geofencingRequest.p, geofencingRequest.q, geofencingClient.b
                )
                val addCall = m_2.a<Any, Void>()
                addCall.a = i_2(attributedRequest, 4, addIntent)
                addCall.d = 2424
                // Registration finishes asynchronously, so the true returned below does not mean
                // the geofences were added. Failures only show up in the log.
                geofencingClient.b(1, addCall.a()).b { task ->
                    if (task.n()) {
                        Log.d("CUSTOMER_NOTIFICATION", "Customer proximity alert has been added")
                    } else {
                        Log.d("CUSTOMER_NOTIFICATION", "Customer proximity alert could not be added")
                        Log.d("CUSTOMER_NOTIFICATION", task.i().toString())
                    }
                }
            }
        }
        return true
    }


    private fun getGeofencingRequest(geofences: List<b_2?>?): d_2 {
        val filteredGeofences = ArrayList<a0_2>()
        if (geofences != null && !geofences.isEmpty()) {
            for (geofence in geofences) {
                if (geofence != null) {
                    s_2.a(
                        "Geofence must be created using Geofence.Builder.",
                        geofence is a0_2
                    )
                    filteredGeofences.add(geofence as a0_2)
                }
            }
        }
        s_2.a("No geofence has been added to this request.", !filteredGeofences.isEmpty())
        return d_2(filteredGeofences, 1, "", null)
    }

    private fun getGeofencePendingIntent(): PendingIntent {
        val intent = Intent(mContext, GeofenceBroadcastReceiver::class.java)

        // The geofencing service fills in the receiver's intent, so it is marked mutable. Android
        // 12 and later also require an explicit mutability flag.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Request code 0 and an unchanged receiver intent mean every call matches the same
        // PendingIntent. FLAG_UPDATE_CURRENT keeps that match rather than creating a new one.
        return PendingIntent.getBroadcast(mContext, 0, intent, flags)
    }

    private fun getGeofence(latitude: Double, longitude: Double, requestId: String?,
        radius: Long): b_2 {

        if (requestId == null) {
            throw NullPointerException("Request ID can't be set to null")
        }

        // Zero or negative radii fall back to the default, for example 0 gives 100 m and 250 gives
        // 250 m.
        val safeRadius = if (radius > 0L) radius else GEOFENCE_DEFAULT_RADIUS
        val radiusMeters = safeRadius.toFloat()

        s_2.a(
            "Invalid latitude: $latitude", !(latitude < -90.0) && latitude <= 90.0
        )
        s_2.a(
            "Invalid longitude: $longitude", !(longitude < -180.0) && longitude <= 180.0
        )

        s_2.a(
            "Invalid radius: $radiusMeters", radiusMeters > 0.0f
        )

        // The duration is positive, so the expiry is elapsedRealtime plus 24 h, for example 5,000
        // gives 86,405,000.
        val durationMillis = if (GEOFENCE_EXPIRATION_DURATION < 0) -1L else SystemClock.elapsedRealtime() + GEOFENCE_EXPIRATION_DURATION
        if (durationMillis == Long.MIN_VALUE) {
            throw IllegalArgumentException("Expiration not set.")
        }

        return a0_2(
            requestId,
            3,
            1.toShort(),
            latitude,
            longitude,
            radiusMeters,
            durationMillis,
            0,
            -1
        )
    }

    private fun enqueueCustomerGeofecingSetup() {
        val customerGeofecingSetup =
                i2.l_2.a(CustomerGeofencingSetupWorker::class.java).a()
        j2.b0_2.h(mContext)
                .c(
                        CUSTOMER_GEOFENCING_SETUP_NAME,
                        i2.d_2.REPLACE,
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
            // The first call's arguments build the single instance, and later arguments are
            // ignored. The second null check inside the lock stops two threads from each creating
            // one.
            return instance ?: synchronized(this) {
                instance
                        ?: CustomerRepository(context, dao, customerVisitRepository, trackingRepository, db, service, syncManager)
                                .also {
                                    instance = it
                                }
            }
        }
    }
}
