/*
 * Tracks the device location and stores location events for later upload to the server. The
 * location tracker's client, request and pending intent drive current-location lookups and
 * background updates, and the tracker's LiveData carry the results and the requesting flag to
 * observers. Recorded events are written to the local DAO and a sync is enqueued; sync() later
 * uploads the pending rows one by one and marks each as synced. A single shared instance is handed
 * out by getInstance.
 */
package com.valleno.tradex.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.UserLocationDao
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.UserLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location.LocationTracker
import app.location.SyncScheduler
import app.util2.ClockHolder
import app.util2.AppUtils

class TrackingRepository private constructor(

    private val context: Context,
    private val service: AppServiceHandler,
    private val userLocationManager: LocationTracker,
    private val dao: UserLocationDao,
    private val syncManager: SyncScheduler
){

    /**
     * This is the tracker's own isRequesting LiveData, so it shows the true or false posted by
     * startLocationUpdates and stopLocationUpdates.
     */
    val receivingLocationUpdates: LiveData<Boolean> = userLocationManager.isRequesting

    /**
     * Indicates if it is mandatory to send the phone's location to the server.
     */
    val isLocationMandatory: Boolean

    init {

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val key = "tradex_location_is_mandatory"

        // Read only once, at construction. Because the instance is shared for the whole process, a
        // later change to this remote value is not seen by this object.
        isLocationMandatory = remoteConfig.getBoolean(key)
    }

    val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): LiveData<Location> {
        val ulm = userLocationManager
        val cl = ulm.client

        // Two asynchronous requests are made, a fresh high-accuracy fix and the cached last
        // location, and both post into the same LiveData. Whichever result is posted last is the
        // value observers end up with.
        cl.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                if (location != null)
                    ulm.lastLocation.postValue(location)
            }

        cl.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null)
                    ulm.lastLocation.postValue(location)
            }

        // Returned at once, before either listener has run. A null result is skipped, so the
        // LiveData may keep an older value or stay empty.
        return ulm.lastLocation
    }

    fun startLocationUpdates() {

        val ulm = userLocationManager
        val rlu = ulm.isRequesting

        // Without location permission this returns silently and leaves the requesting flag
        // unchanged.
        if (AppUtils.hasLocationPermission(ulm.context)) {

            Log.d("UserLocationManager", "startLocationUpdates()")

            try {
                val lm = ulm.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val isGPSProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkProviderEnabled =
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // At least one of the GPS and network providers must be on. If both are off, the
                // call only logs and the flag keeps its previous value.
                if (isGPSProviderEnabled || isNetworkProviderEnabled) {
                    rlu.postValue(true)

                    // Updates are delivered to the tracker's pending intent, not to a callback in
                    // this class.
                    ulm.client.requestLocationUpdates(
                        ulm.locationRequest,
                        ulm.pendingIntent
                    )

                } else
                    Log.d("UserLocationManager", "GPS is disabled")
            } catch (e: SecurityException) {

                // The flag is reset so observers do not show tracking as active, and then the
                // exception is rethrown to the caller.
                rlu.postValue(false)

                Log.d("UserLocationManager", "Location permission revoked; details: $e")
                throw e
            }
        }
    }

    fun stopLocationUpdates() {

        val ulm = userLocationManager

        Log.d("UserLocationManager", "stopLocationUpdates()")

        // The flag is cleared before the updates are removed, so observers see tracking as stopped
        // right away.
        ulm.isRequesting.postValue(false)

        ulm.client.removeLocationUpdates(ulm.pendingIntent)
    }

    /**
     * Function that creates a [UserLocation] with a location that was collected in background.
     * @param referenceUid The uid of the entity related to this [UserLocation].
     * @param location The location collected in background event if exist.
     * @param reason The reason for collecting this location.
     */
    fun insertUserLocationEvent(referenceUid: String, location: Location?, reason: Int) {

        // With no signed-in user nothing is recorded, because a userUid is required.
        val clientUid = FirebaseAuth.getInstance().currentUser?.uid

        // This is null when no user is signed in. Latitude, longitude and accuracy are null when
        // no location was given.
        val userLocation = clientUid?.let { uid ->
            UserLocation(
                userUid = uid,
                latitude = location?.latitude,
                longitude = location?.longitude,
                accuracy = location?.accuracy?.toDouble(),
                userLocationEventTypeId = reason,
                referenceUid = referenceUid,
                time = ClockHolder.kronosClock.getCurrentTimeMs()
            )
        }
        if (userLocation != null) {
            // The insert runs in a new scope that is not tied to any lifecycle. The caller returns
            // at once and never sees an insert failure.
            CoroutineScope(Dispatchers.IO).launch {
                insertUserLocation(userLocation)
            }
        }
    }

    suspend fun insertUserLocation(location: UserLocation) {
        withContext(Dispatchers.IO) {
            // An event without coordinates is stored with a no-location reason of 2.
            if (!location.hasLocation())
                location.userNoLocationReasonId = 2
            dao.insert(location)
            // The sync is enqueued only after the row is inserted, so a scheduled sync can find
            // it.
            syncManager.enqueueUserLocation()
        }
    }

    private fun sendUserLocation(location: UserLocation?) {

        location?.let {

            // This is a blocking network call. A non-successful response throws, so the row is
            // neither marked nor updated.
            val response = service.sendUserLocation(location).execute()
            if (!response.isSuccessful)
                throw Exception(response.message())

            // The row is marked SYNCED only after the server accepts it, so a failed upload stays
            // pending and is retried on the next sync.
            location.syncState = SyncState.SYNCED

            dao.update(location)
        }
    }

    fun sync() {

        // Rows are sent one after another. The first failure propagates out of sync(), and the
        // rows after it stay pending.
        dao.getPendingUserLocationsToSync().forEach {
            sendUserLocation(it)
        }
    }

    companion object {

        @Volatile
        private var instance: TrackingRepository? = null

        @JvmStatic
        fun getInstance(
            context: Context,
            service: AppServiceHandler,
            userLocationManager: LocationTracker,
            dao: UserLocationDao,
            syncManager: SyncScheduler
        ): TrackingRepository {
            // Double-checked locking on the volatile field lets concurrent callers get one
            // instance. Arguments passed after the first call are ignored.
            return instance ?: synchronized(this) {
                // The application context is kept instead of the caller's context, so the
                // long-lived singleton does not hold on to an activity.
                instance ?: TrackingRepository(
                    context = context.applicationContext,
                    service = service,
                    userLocationManager = userLocationManager,
                    dao = dao,
                    syncManager = syncManager
                ).apply { instance = this }
            }
        }
    }
}
