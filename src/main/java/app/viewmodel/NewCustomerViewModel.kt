/*
 * Holds the form state for creating a customer: name, phone, territory selection, and loading and
 * error flags. The territory list follows territoryQuery, and nameValid is derived from
 * customerName. newCustomerLaunchContinuation drives isLoading and errorMessage, while other
 * extension functions reach into the public repositories.
 */
package app.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.SalesTerritoryRepository
import com.valleno.tradex.data.repository.TrackingRepository

class NewCustomerViewModel(
    val customerRepository: CustomerRepository,
    private val salesTerritoryRepository: SalesTerritoryRepository,
    val trackingRepository: TrackingRepository,
    val dailyTaskRepository: DailyTaskRepository
) : ViewModel() {

    /**
     * Fetched once when the view model is constructed, not per observer.
     */
    val currentLocation = trackingRepository.getCurrentLocation()

    val territoryQuery = MutableLiveData<String?>(null)

    /**
     * Each new query swaps in a fresh repository source, and the initial null query is passed
     * through as is.
     */
    val salesTerritories = territoryQuery.switchMap {
        salesTerritoryRepository.getSalesTerritories(it)
    }

    val customerName = MutableLiveData("")
    val phone = MutableLiveData("")
    val selectedTerritory = MutableLiveData<String?>(null)
    val territoryName = MutableLiveData("")
    val customer = MutableLiveData<Customer?>(null)
    val errorMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val isDirty = MutableLiveData(false)
    val nameValid = MediatorLiveData<Boolean>()
        .apply {
            // Updates arrive only while nameValid is observed. The initial "" yields false, and "
            // " also yields false.
            addSource(customerName) {
                this.value = !it.isNullOrBlank()
            }
        }

}
