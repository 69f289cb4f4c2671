/*
 * Holds the state of a new-asset checklist: a fresh Asset for the customer, the current location,
 * configuration lists from the repository, and a checklistItems list that callers fill. The UI
 * moves checklistIndex and sets isCurrentItemValid. A change to either makes isAnswerValid rerun
 * isItemValid on the current index. Saving goes through saveAssetWithCheck, which writes
 * saveState.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.valleno.tradex.data.entity.Asset
import com.valleno.tradex.data.entity.enum_.AssetStatus
import com.valleno.tradex.data.entity.view.AssetChecklistView
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository
import com.valleno.tradex.data.repository.TrackingRepository
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType

/**
 * View model to manage the state of the creation of a new asset
 */
class NewAssetViewModel(
        val assetRepository: AssetRepository,
        assetConfigurationRepository: AssetConfigurationRepository,
        trackingRepository: TrackingRepository,
        customerUid: String) : ViewModel() {
    val saveState = MutableLiveData(false)
    val location = trackingRepository.getCurrentLocation()
    val photoUri = MutableLiveData<Uri?>(null)
    val assetLocations = assetConfigurationRepository.getAssetLocations()
    val assetCategories = assetConfigurationRepository.getAssetCategories()
    /**
     * Starts with id 0 and the good-condition status.
     */
    val newAsset = Asset(0, AssetStatus.GOOD_CONDITION.id, customerUid)
    var checklistItems: MutableList<AssetChecklistView> = mutableListOf()
    val newAssetItems = assetConfigurationRepository.getNewAssetItems()
    val checklistIndex = MutableLiveData(0)
    val checklistSize = MutableLiveData(0)
    val isCurrentItemValid = MutableLiveData(false)
    val isAnswerValid = MediatorLiveData<Boolean>().apply {
        // The !! relies on checklistIndex never being set to null; it starts at 0.
        addSource(checklistIndex, Observer { value = isItemValid(it!!) })
        addSource(isCurrentItemValid, Observer { value = isItemValid(checklistIndex.value!!) })
    }
    val isReady = MutableLiveData(true)

    /**
     * Example: an ordinary item with a nonzero answer id, a negative answer, some reasons and
     * reason id 0 fails the second step. The third step only accepts photo or placement-date items
     * with non-empty answer text, so the result is false. The asset code item passes the third
     * step whatever its answer.
     */
    fun isItemValid(index: Int) =
            if (checklistItems.size == 0 || index < 0 || index >= checklistSize.value!!)
                false
            else {
                val item = checklistItems[index]
                //First, the answer
                var isValid = item.assetAnswerValueId != 0
                //Second, the reason, except for the items with ids -3 and -2
                if (isValid && !item.isPositiveAnswer
                        && !item.assetChecklistNegativeAnswerReasons.isNullOrEmpty()
                        && item.assetReasonAnswerValueId == 0
                        && item.assetChecklistItem.id != AssetCustomCheckItemType.CATEGORY_CHECK_ITEM_ID
                        && item.assetChecklistItem.id != AssetCustomCheckItemType.LOCATION_CHECK_ITEM_ID)
                    isValid = false
                //Third, the text of the answer for the items with ids -6 and -4, and the item with id -5
                if (!isValid)
                    isValid = (!item.assetAnswerValue.isNullOrEmpty()
                            && (item.assetChecklistItem.id == AssetCustomCheckItemType.ASSET_PHOTO_ITEM_ID || item.assetChecklistItem.id == AssetCustomCheckItemType.PLACEMENT_DATE_CHECK_ITEM_ID))
                            || item.assetChecklistItem.id == AssetCustomCheckItemType.ASSET_CODE_CHECK_ITEM_ID
                isValid
            }

}
