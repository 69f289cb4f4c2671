/*
 * Builds AssetCheckViewModel for the lifecycle ViewModelProvider, carrying the context, four
 * repositories and the asset uid that its constructor needs, since the default factory can only
 * call a no-argument constructor.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.AssetCheckRepository
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository
import com.valleno.tradex.data.repository.TrackingRepository

class AssetCheckViewModelFactory(
    private val context: Context,
    private val assetRepository: AssetRepository,
    private val assetCheckRepository: AssetCheckRepository,
    private val assetConfigurationRepository: AssetConfigurationRepository,
    private val trackingRepository: TrackingRepository,
    private val assetUid: String
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted, so the unchecked cast holds only when AssetCheckViewModel is
     * asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AssetCheckViewModel(
            context,
            assetRepository,
            assetCheckRepository,
            assetConfigurationRepository,
            trackingRepository,
            assetUid
        ) as T
    }
}
