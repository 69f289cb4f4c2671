/*
 * Builds InventoryFormApplicationViewModel instances for one form application uid. The three
 * repositories and the uid are stored when the factory is created and handed unchanged to every
 * view model it builds.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.InventoryFormApplicationRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import com.valleno.tradex.data.repository.TrackingRepository

class InventoryFormApplicationViewModelFactory(
    private val inventoryFormApplicationRepository: InventoryFormApplicationRepository,
    private val productFormApplicationRepository: ProductFormApplicationRepository,
    private val trackingRepository: TrackingRepository,
    private val formApplicationUid: String
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked; the result is always an InventoryFormApplicationViewModel cast to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InventoryFormApplicationViewModel(
            inventoryFormApplicationRepository, productFormApplicationRepository, trackingRepository, formApplicationUid
        ) as T
    }
}
