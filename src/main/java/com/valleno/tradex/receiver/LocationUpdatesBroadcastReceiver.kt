/*
 * Receives batched location update broadcasts and stores the newest fix as a UserLocation row for
 * the signed-in user. Only the PROCESS_UPDATES action is handled, and loss of location
 * availability is only logged, so any result in the same intent is still processed. The write runs
 * synchronously on the IO dispatcher, so it completes before onReceive returns.
 */
package com.valleno.tradex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.entity.UserLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.util2.AppUtils
import app.util2.ClockHolder
import app.util2.RepositoryProvider

class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("LUBroadcastReceiver", "onReceive() context:$context, intent:$intent")
        val action = intent.action
        if ("com.valleno.tradex.receiver.action.PROCESS_UPDATES" == action) {
            val availability = LocationAvailability.extractLocationAvailability(intent)
            // A null availability means the intent carried none; only an explicit unavailable
            // state is logged.
            if (availability != null && !availability.isLocationAvailable) {
                Log.d("LUBroadcastReceiver", "Location services are no longer available!")
            }
            val result = LocationResult.extractResult(intent)
            if (result != null) {
                // lastLocation is the most recent fix in the batch; earlier fixes in the result
                // are not stored.
                val lastLocation = result.lastLocation
                // Only signed-in users get their location stored
                val userLocation = if (lastLocation != null) {
                    // Latitude, longitude and accuracy come from the fix, but the time comes from
                    // the shared clock when the broadcast is received, not from the fix.
                    FirebaseAuth.getInstance().currentUser?.let { user ->
                        UserLocation(
                            user.uid,
                            lastLocation.latitude,
                            lastLocation.longitude,
                            lastLocation.accuracy.toDouble(),
                            1,
                            time = ClockHolder.kronosClock.getCurrentTimeMs(),
                            foregroundLocation = AppUtils.isAppInForeground(context)
                        )
                    }
                } else {
                    null
                }
                if (userLocation != null) {
                    runBlocking(Dispatchers.IO) {
                        val trackingRepository = RepositoryProvider.getTrackingRepository(context)
                        trackingRepository.insertUserLocation(userLocation)
                    }
                }
            }
        }
    }
}
