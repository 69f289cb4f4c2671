/*
 * Finishes a customer visit through the repository, passing the latest known location, which may
 * be null.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.CustomerVisit

suspend fun endCustomerVisitCoroutine(viewModel: CustomerViewModel, visit: CustomerVisit, isFinal: Boolean) {
    viewModel.customerVisitRepository.finishCustomerVisitInBackground(visit, isFinal, viewModel.currentLocation.value)
}
