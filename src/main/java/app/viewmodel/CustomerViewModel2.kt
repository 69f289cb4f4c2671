/*
 * Loads one customer as LiveData and derives from it the list of sales territories and whether it
 * was created today, each rebuilt through switchMap whenever the customer emits. The form fields
 * are plain MutableLiveData written by the UI. canSave listens to code, name and address and
 * recomputes Customer.isValid from name and address.
 */
package app.viewmodel

import android.text.format.DateUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.SalesTerritoryRepository

/**
 * View model when the new customer has been retrieved
 */
class CustomerViewModel2(
    val customerRepository: CustomerRepository,
    val salesTerritoryRepository: SalesTerritoryRepository,
    customerUid: String
) : ViewModel() {
    val customer = customerRepository.getCustomerLiveData(customerUid)
    val code = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val notes = MutableLiveData<String>()
    val selectedTerritoryUid = MutableLiveData("")
    /**
     * Each customer emission starts a new territory query and drops the previous one; a null
     * customer passes a null territory uid to the repository.
     */
    val salesTerritories = customer.switchMap {
        salesTerritoryRepository.getSalesTerritories(it?.salesTerritoryUid)
    }
    val isValid = MutableLiveData(false)
    val isChanged = MutableLiveData(false)
    /**
     * Gives false when the customer or its createdDate is null; otherwise DateUtils.isToday checks
     * the millisecond timestamp against the device's current day.
     */
    val isCreatedToday = customer.switchMap {
        MutableLiveData(it?.createdDate != null && DateUtils.isToday(it.createdDate!!))
    }
    /**
     * Stays null until code, name or address is first set. Code only triggers a recheck;
     * validity depends on name and address alone.
     */
    val canSave = MediatorLiveData<Boolean>().apply {
        addSource(code, Observer {
            value = Customer.isValid(name.value, address.value)
        })
        addSource(address, Observer {
            value = Customer.isValid(name.value, address.value)
        })
        addSource(name, Observer {
            value = Customer.isValid(name.value, address.value)
        })
    }

}
