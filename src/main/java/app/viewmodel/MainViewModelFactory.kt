/*
 * Supplies MainViewModel instances to ViewModelProvider, passing along the activity, sync
 * scheduler, permission, customer, tracking and connection-state repositories and the location
 * tracker it was constructed with.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.LocationTracker
import app.location.SyncScheduler
import com.valleno.tradex.data.repository.ConnectionStateMonitorRepository
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.TrackingRepository
import com.valleno.tradex.data.repository.UserPermissionRepository

class MainViewModelFactory(

    private val activity: Activity,
    private val syncManager: SyncScheduler,
    private val userPermissionRepository: UserPermissionRepository,
    private val customerRepository: CustomerRepository,
    private val userLocationManager: LocationTracker,
    private val trackingRepository: TrackingRepository,
    private val connectionStateMonitorRepository: ConnectionStateMonitorRepository): ViewModelProvider.NewInstanceFactory() {


    /**
     * modelClass is not checked: any requested type receives a MainViewModel cast to T, so only
     * that type should be asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {


            // The created view model keeps the same activity reference this factory was given.
            return MainViewModel(
                activity,
                syncManager,
                userPermissionRepository,
                customerRepository,
                userLocationManager,
                trackingRepository,
                connectionStateMonitorRepository) as T


    }
}
