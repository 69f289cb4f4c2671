/*
 * Builds AssetViewModel instances with two repositories and a customer uid that are fixed when the
 * factory is created.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository

class AssetViewModelFactory(private val assetRepository: AssetRepository,
                            private val assetConfigurationRepository: AssetConfigurationRepository,
                            private val customerUID: String) :
    ViewModelProvider.Factory
{
    // Whatever modelClass is asked for, this always builds an AssetViewModel and casts it to T.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AssetViewModel(assetRepository, assetConfigurationRepository, customerUID) as T
    }
}
