/*
 * Exposes the LiveData streams one customer screen needs: the customer record, pending form
 * templates, the last visit, device location and the pending task count. It derives from them a
 * geofence location state, whether this customer has an open visit, whether a required location is
 * missing, and whether tasks remain. Geofence settings are read from preferences once, at
 * construction, so later changes are not seen by this instance. Each derived value updates only
 * when its source emits. The repositories and currentLocation are public so top-level suspend
 * helpers such as endCustomerVisitCoroutine can use them.
 */
package app.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util2.ClockHolder
import app.util2.CustomerLocationState
import app.util2.LiveDataPair
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.CustomerVisitLocationRepository
import com.valleno.tradex.data.repository.CustomerVisitRepository
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.FormTemplateRepository
import com.valleno.tradex.data.repository.TrackingRepository
import kotlinx.coroutines.cancel

class CustomerViewModel(
    private val context: Context,
    val customerRepository: CustomerRepository,
    val customerVisitRepository: CustomerVisitRepository,
    val customerVisitLocationRepository: CustomerVisitLocationRepository,
    val dailyTaskRepository: DailyTaskRepository,
    formTemplateRepository: FormTemplateRepository,
    val trackingRepository: TrackingRepository,
    val customerUid: String,
    val dailyTaskUid: String?
) : ViewModel() {
    /**
     * A missing setting gives radius 0; a value that is not an integer string makes toInt throw
     * during construction.
     */
    private val geofenceRadius = TradexPreferences.getCustomizedValue(context, "geofence_radius")?.toInt() ?: 0
    /**
     * String?.toBoolean() is true only for "true" in any letter case, so a missing or other value
     * gives false.
     */
    private val mustBeAtGeofenceToStart = TradexPreferences.getCustomizedValue(context, "user_must_be_at_geofence_to_start_visit").toBoolean()

    val customerLiveData: LiveData<Customer> = customerRepository.getCustomerLiveData(customerUid)
    val pendingTemplates: LiveData<List<FormTemplate>> = formTemplateRepository.getPendingFormTemplatesByCustomer(customerUid)
    val lastVisitLiveData: LiveData<CustomerVisit?> = customerVisitRepository.getLastCustomerVisitLiveData()
    val currentLocation: LiveData<Location> = trackingRepository.getCurrentLocation()

    /**
     * Created on first use.
     */
    val visitLiveData by lazy { MutableLiveData<Any>() }

    // Recomputed whenever either the customer or the current location changes
    val visitState = LiveDataPair(customerLiveData, currentLocation).switchMap {
        // Each emitted pair builds a fresh CustomerLocationState wrapped in a new MutableLiveData;
        // nothing is cached between emissions.
        MutableLiveData(
            CustomerLocationState(
                context,
                mustBeAtGeofenceToStart,
                geofenceRadius,
                it.first,
                it.second
            )
        )
    }

    val openVisit = lastVisitLiveData.map {
        // A visit that is open but belongs to another customer, or has an invalid start time,
        // yields false.
        it != null && ClockHolder.Formatter.isStartTimeValid(it.startTime) && it.isOpen() && it.customerUid == customerUid
    }

    val locationMissing = currentLocation.map {
        // True only when tracking marks location as mandatory and the emitted location is null.
        trackingRepository.isLocationMandatory && it == null
    }

    val hasPendingTasks = dailyTaskRepository.getPendingTaskCount(customerUid).map {
        // A null count or 0 gives false; for example, a count of 3 gives true.
        it != null && it > 0
    }

    val receivingLocationUpdates = trackingRepository.receivingLocationUpdates

    override fun onCleared() {
        // Cancels any coroutine still running in viewModelScope when the ViewModel is cleared.
        viewModelScope.cancel()
    }
}
