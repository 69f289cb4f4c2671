/*
 * Holds what an inventory form application screen reads: the detailed product rows of one form
 * application and the device's current location. FinishInventoryFormAction reads both the
 * repository and currentLocation from here to close the application. The repositories are public
 * so that such actions can call them.
 */
package app.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valleno.tradex.data.entity.view.ProductFormApplicationView
import com.valleno.tradex.data.repository.InventoryFormApplicationRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import com.valleno.tradex.data.repository.TrackingRepository

class InventoryFormApplicationViewModel(
    val inventoryFormApplicationRepository: InventoryFormApplicationRepository,
    val productFormApplicationRepository: ProductFormApplicationRepository,
    trackingRepository: TrackingRepository,
    val formApplicationUid: String
) : ViewModel() {

    val productFormApplications: LiveData<List<ProductFormApplicationView>> =
        productFormApplicationRepository.getProductFormApplicationDetailByFormApplication(
            formApplicationUid
        )

    /**
     * Read by FinishInventoryFormAction, which passes its current value when finishing the form.
     */
    val currentLocation: LiveData<Location> = trackingRepository.getCurrentLocation()

}
