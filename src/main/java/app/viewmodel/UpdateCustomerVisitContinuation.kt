/*
 * Passes the visit straight to the customer view model's visit repository for updating.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.CustomerVisit

suspend fun updateCustomerVisit(customerViewModel:CustomerViewModel,customerVisit: CustomerVisit){

    customerViewModel.customerVisitRepository.updateCustomerVisit(customerVisit)
}
