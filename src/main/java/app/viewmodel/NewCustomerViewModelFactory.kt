/*
 * Hands the four repositories to the NewCustomerViewModel a ViewModelProvider asks for. The
 * factory only keeps the references, and the provider calls create only when its store holds no
 * such view model yet.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.SalesTerritoryRepository
import com.valleno.tradex.data.repository.TrackingRepository

class NewCustomerViewModelFactory(
    private val customerRepository: CustomerRepository,
    private val salesTerritoryRepository: SalesTerritoryRepository,
    private val trackingRepository: TrackingRepository,
    private val dailyTaskRepository: DailyTaskRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Always returns a NewCustomerViewModel regardless of modelClass; a request for another type
     * fails at the caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model, and every view model it builds shares the same
        // repository instances.
        return NewCustomerViewModel(customerRepository, salesTerritoryRepository, trackingRepository, dailyTaskRepository) as T
    }
}
