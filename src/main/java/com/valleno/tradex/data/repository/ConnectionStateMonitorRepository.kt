/*
 * Watches GPS provider state and network connectivity, and writes a no-location record when either
 * is lost or when a one-off check finds a problem. The Android callbacks push each change into
 * LiveData observed through the getters and call insertNoLocationEvent. That method only acts
 * while the last customer visit is open and a Firebase user is signed in. It stores a UserLocation
 * through the DAO and asks the sync scheduler to upload it. start registers the callbacks and runs
 * the one-off check, and stop undoes the registration; one shared instance holds both callbacks.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.data.database.CustomerVisitDao
import com.valleno.tradex.data.database.UserLocationDao
import com.valleno.tradex.data.entity.UserLocation
import com.valleno.tradex.data.preferences.TradexPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.SyncScheduler
import app.util2.AppUtils
import app.util2.ClockHolder

class ConnectionStateMonitorRepository(
    private val context: Context,
    private val userLocationDao: UserLocationDao,
    private val customerVisitDao: CustomerVisitDao,
    private val syncManager: SyncScheduler
) {

    companion object {
        private const val TAG = "ConnectionStateMonitor"
        // Singleton instance
        @Volatile private var instance: ConnectionStateMonitorRepository? = null

        // Singleton accessor
        fun getInstance(
            context: Context,
            userLocationDao: UserLocationDao,
            customerVisitDao: CustomerVisitDao,
            syncManager: SyncScheduler
        ): ConnectionStateMonitorRepository {
            // Double-checked locking: the volatile read skips the lock once built, and the second
            // check inside the lock stops two racing threads from both constructing. Arguments
            // passed after the first call are ignored.
            return instance ?: synchronized(this) {
                // The application context is kept so the singleton never holds on to an Activity.
                instance ?: ConnectionStateMonitorRepository(
                    context.applicationContext,
                    userLocationDao,
                    customerVisitDao,
                    syncManager
                ).also { instance = it }
            }
        }
    }

    /**
     * These hold no value until the first callback fires, so observers see nothing before then.
     */
    private val _gpsEnabledLiveData = MutableLiveData<Boolean>()
    private val _networkConnectedLiveData = MutableLiveData<Boolean>()

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Stops start from registering the same callback twice in one process.
     */
    @Volatile private var isNetworkCallbackRegistered = false
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _networkConnectedLiveData.postValue(true)
        }

        // Reason 1 is the same code used for "no connected network" in the one-off check.
        override fun onLost(network: Network) {
            _networkConnectedLiveData.postValue(false)
            insertNoLocationEvent(noLocationReason = 1)
            Log.d(TAG, "Lost network connection.")
        }

    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Registered only to learn of provider enable/disable; actual fixes are ignored.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Do nothing
        }
        override fun onProviderEnabled(provider: String) {
            _gpsEnabledLiveData.postValue(true)
        }

        override fun onProviderDisabled(provider: String) {
            _gpsEnabledLiveData.postValue(false)
            insertNoLocationEvent(noLocationReason = 2)
            Log.d(TAG, "GPS disabled.")
        }

        // Not required for checking GPS status but included in interface
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            // Do nothing
        }
    }

    /**
     * Reads the current state once, without waiting for callbacks. Each failing check records its
     * own event, so one call can insert up to four rows, for reasons 3, 4, 2 and 1 in that order.
     */
    fun checkConnectionStateInBackground() {
        // Check location
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // Check network
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // A network counts only with cellular, Wi-Fi or Ethernet transport; a null capabilities
        // object (no active network) means not connected.
        val isNetworkConnected = networkCapabilities != null && (
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

        // Check Airplane Mode
        val isAirplaneModeOn = Settings.System.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0

        if (!AppUtils.hasLocationPermission(context)) {
            insertNoLocationEvent(noLocationReason = 3)
        }

        if (isAirplaneModeOn) {
            insertNoLocationEvent(noLocationReason = 4)
        }

        if (!isGpsEnabled) {
            insertNoLocationEvent(noLocationReason = 2)
        }

        if (!isNetworkConnected) {
            insertNoLocationEvent(noLocationReason = 1)
        }
    }

    fun getGpsEnabled(): LiveData<Boolean> {
        return _gpsEnabledLiveData
    }

    fun getNetworkConnected(): LiveData<Boolean> {
        return _networkConnectedLiveData
    }

    /**
     * Runs on a new IO-dispatcher coroutine and returns at once, so callers never block on the
     * database.
     */
    fun insertNoLocationEvent(noLocationReason: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val lastOpenedCustomerVisit = customerVisitDao.getLastCustomerVisit()

            // Outside an open visit nothing is recorded. The new row is linked to that visit
            // through referenceUid.
            if(lastOpenedCustomerVisit!= null && lastOpenedCustomerVisit.isOpen()){
                val user = FirebaseAuth.getInstance().currentUser

                val userLocation = user?.let {
                    val cDateTime = ClockHolder.kronosClock.getCurrentTimeMs()
                    val uid = lastOpenedCustomerVisit.uid
                    val isInForeground = AppUtils.isAppInForeground(context)
                    UserLocation(
                        it.uid,
                        null,
                        null,
                        null,
                        1,
                        referenceUid = uid,
                        userNoLocationReasonId = noLocationReason,
                        time = cDateTime,
                        foregroundLocation = isInForeground
                    )
                }

                // With no signed-in user, userLocation is null and the event is dropped.
                if(userLocation!= null){
                    userLocationDao.insert(userLocation)
                    // Insert comes first so the scheduled sync finds the new row.
                    syncManager.enqueueUserLocation()
                }
            }
        }
    }

    /**
     * Calls to start after the first skip the network registration but request location updates
     * again with the same listener.
     */
    fun start() {
        checkConnectionStateInBackground()

        // Register the network request
        if (!isNetworkCallbackRegistered) {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            isNetworkCallbackRegistered = true
            // The registration is also persisted so stop can see it from the preference.
            TradexPreferences.setIsNetworkCallbackRegister(context, true)
        }

        try {
            // minTime is 600000 ms, ten minutes, with no minimum distance. Provider enable/disable
            // callbacks are what this listener acts on.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                600000L,
                0f, locationListener)
        } catch (e: SecurityException) {
            // Thrown without location permission; the network callback stays registered even then.
            Log.w(TAG, "Location updates not requested.", e)
        }
    }

    fun stop() {
        // Decides from the persisted preference rather than the in-memory flag.
        if (TradexPreferences.getIsNetworkCallbackRegister(context)) {
            try {
                // Unregister network callback to avoid memory leaks
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: IllegalArgumentException) {
                // Thrown when the callback was not registered with this manager; it is logged to
                // Crashlytics instead of crashing stop.
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // Always update preference, even if unregistration failed
                isNetworkCallbackRegistered = false
                TradexPreferences.setIsNetworkCallbackRegister(context, false)
            }
        }

        // Runs whether or not the network callback was unregistered.
        locationManager.removeUpdates(locationListener)
    }
}
