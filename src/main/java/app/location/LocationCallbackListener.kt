/*
 * Feeds each delivered location into the tracker's lastLocation LiveData through setValue, so
 * invoke must run on the main thread as LiveData requires.
 */
package app.location

import android.location.Location

class LocationCallbackListener(val tracker: LocationTracker) : (Location) -> Unit {
    override fun invoke(location: Location) {
        tracker.lastLocation.value = location
    }
}
