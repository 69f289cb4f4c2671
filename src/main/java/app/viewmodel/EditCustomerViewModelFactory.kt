package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.SalesTerritoryRepository

class EditCustomerViewModelFactory (
    private val customerRepository: CustomerRepository,
    private val salesTerritoryRepository: SalesTerritoryRepository,
    private val customerId: String?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Always returns a CustomerViewModel2 regardless of modelClass; a request for another type
     * fails at the caller's cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CustomerViewModel2(customerRepository, salesTerritoryRepository, customerId!!) as T
    }
}
