/*
 * Holds the asset list of one customer for a screen, read once from the asset repository when the
 * view model is built.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valleno.tradex.data.entity.view.AssetView
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository

class AssetViewModel (assetRepository : AssetRepository,
                      assetConfigurationRepository: AssetConfigurationRepository, customerUid: String)
    : ViewModel()
{

    private var assetUidToOpen = MutableLiveData<String?>()

    /**
     * The query is issued once, with the customerUid given at construction; to show another
     * customer, a new view model is needed.
     */
    val assets: LiveData<List<AssetView>> = assetRepository.getAssetsByCustomer(customerUid)

}
