/*
 * Supplies ViewModelProvider with a NewAssetViewModel built from the stored asset, configuration
 * and tracking repositories and the customer uid.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository
import com.valleno.tradex.data.repository.TrackingRepository

class NewAssetViewModelFactory(
        private val assetRepository: AssetRepository,
        private val assetConfigurationRepository: AssetConfigurationRepository,
        private val trackingRepository: TrackingRepository,
        private val customerUid: String) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked; every call builds a new instance with the same arguments and
     * casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NewAssetViewModel(assetRepository, assetConfigurationRepository,
                    trackingRepository, customerUid) as T
}
