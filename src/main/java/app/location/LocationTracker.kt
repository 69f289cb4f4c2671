/*
 * Builds one high-accuracy fused location request per tracker and exposes location state as
 * LiveData. Construction reads the update interval from a local preference or, if none is set,
 * from remote config, and derives the fastest update interval from it. Locations reach
 * lastLocation through LocationCallbackListener, while the lazily built PendingIntent targets
 * LocationUpdatesBroadcastReceiver for broadcast-based updates. getInstance hands out one shared
 * instance.
 */
package app.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.receiver.LocationUpdatesBroadcastReceiver

class LocationTracker(val context: Context) {

    val client: FusedLocationProviderClient

    val locationRequest: LocationRequest

    val lastLocation: MutableLiveData<Location> = MutableLiveData()

    val isRequesting: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // A locally customized interval wins over the remotely configured one
        val customizedValue = TradexPreferences.getCustomizedValue(context, "location_request_interval")
        // Read once at construction, so later preference or remote changes leave this request
        // unchanged; a customized string that is not a number makes toLong throw
        // NumberFormatException.
        val interval: Long = if (customizedValue != null) {
            customizedValue.toLong()
        } else {
            FirebaseRemoteConfig.getInstance().getLong("tradex_location_request_interval")
        }

        client = LocationServices.getFusedLocationProviderClient(context)

        val builder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
        // Halving uses integer division: an interval of 10000 ms gives a 5000 ms minimum, and 9999
        // gives 4999.
        val minUpdateInterval = interval / 2
        builder.setMinUpdateIntervalMillis(minUpdateInterval)
        locationRequest = builder.build()
    }

    /**
     * Built only on first access; request code 0 and the fixed action mean repeated getBroadcast
     * calls match the same PendingIntent, whose extras FLAG_UPDATE_CURRENT replaces.
     */
    val pendingIntent by lazy {
        val intent = Intent(context, LocationUpdatesBroadcastReceiver::class.java).apply {
            action = "com.valleno.tradex.receiver.action.PROCESS_UPDATES"
        }

        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    companion object {

        @Volatile
        private var instance: LocationTracker? = null

        /**
         * Only the first caller's application context is kept; later arguments are ignored.
         */
        fun getInstance(context: Context): LocationTracker {
            // The unlocked read skips synchronization once the instance exists; the second check
            // inside the lock stops two racing threads from both constructing one.
            return instance ?: synchronized(this) {
                instance ?: LocationTracker(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
