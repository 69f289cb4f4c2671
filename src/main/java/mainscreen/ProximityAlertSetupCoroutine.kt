package mainscreen

import com.valleno.tradex.ui.main.MainActivity

// Body of the coroutine started from MainActivity.setupProximityAlert.
class ProximityAlertSetupCoroutine(private val activity: MainActivity) {
    /**
     * Suspends until setupGeofenceCustomers completes and returns its result.
     */
    suspend fun run(): Any? {
        return activity.mainViewModel.customerRepository.setupGeofenceCustomers()
    }
}
