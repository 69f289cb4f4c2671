/*
 * Suspends while the customer view model's visit-location repository inserts the given location;
 * nothing is returned.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.CustomerVisitLocation

class InsertVisitLocationCoroutine(
    private val viewModel: CustomerViewModel,
    private val location: CustomerVisitLocation

) {
    suspend fun run() {
        viewModel.customerVisitLocationRepository.insertCustomerVisitLocation(location)
    }
}
