/*
 * Holds screen state for checking one asset: repository LiveData, a checklist whose source follows
 * checklistTrigger, and a canFinish flag. Callers fill checklistViews and itemCount themselves.
 * canFinish is recomputed through isAnswerValid only when selectedPosition or assetNotPresent
 * emits, so set one of them again after the list changes. finishAssetCheck later saves the single
 * assetCheck instance.
 */
package app.viewmodel

import android.content.Context
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.AssetLocation
import com.valleno.tradex.data.entity.view.AssetChecklistView
import com.valleno.tradex.data.entity.view.AssetView
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.data.repository.AssetCheckRepository
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository
import com.valleno.tradex.data.repository.TrackingRepository
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType

class AssetCheckViewModel(
    context: Context,
    assetRepository: AssetRepository,
    val assetCheckRepository: AssetCheckRepository,
    assetConfigurationRepository: AssetConfigurationRepository,
    trackingRepository: TrackingRepository,
    assetUid: String
) : ViewModel() {
    val currentLocation: LiveData<Location> = trackingRepository.getCurrentLocation()

    val assetLocations: LiveData<List<AssetLocation>> =
        assetConfigurationRepository.getAssetLocations()
    /**
     * A missing preference gives false, and toBoolean is true only for "true" in any letter case.
     */
    val photoMandatory =
        TradexPreferences.getCustomizedValue(context, "asset_check_photo_mandatory")
            ?.toBoolean() ?: false

    val saveResult = MutableLiveData(false)

    val asset: LiveData<AssetView> = assetRepository.getAsset(assetUid)
    /**
     * Starts with zeroed fields and is saved as is, so its fields must be filled in first.
     */
    val assetCheck = AssetCheck(assetUid, 0, 0, 0L, 0.0, 0.0)

    val checklistTrigger = MutableLiveData<Boolean>()
    /**
     * Emits nothing until checklistTrigger gets a value; true loads the items for a missing asset,
     * false the regular ones.
     */
    val checkItems =
        checklistTrigger.switchMap { assetNotPresent ->
            if (assetNotPresent) {
                assetConfigurationRepository.getCheckItemsWhenAssetIsNotPresent()
            } else {
                assetConfigurationRepository.getCheckItems()
            }
        }

    /**
     * Read by isAnswerValid; an empty list makes every position invalid.
     */
    var checklistViews: List<AssetChecklistView> = arrayListOf()

    val selectedPosition = MutableLiveData(0)

    val assetNotPresent = MutableLiveData(false)
    /**
     * Must not exceed checklistViews.size, or isAnswerValid indexes past the end of the list.
     */
    val itemCount = MutableLiveData(0)

    val isLoaded = MutableLiveData(true)

    val photoUri = MutableLiveData<Uri?>().apply { value = null }

    val canFinish = MediatorLiveData<Boolean>()

    init {
        canFinish.addSource(selectedPosition) {
            canFinish.value = isAnswerValid(it)
        }

        canFinish.addSource(assetNotPresent) {
            canFinish.value = isAnswerValid(selectedPosition.value!!)
        }
    }

    fun isAnswerValid(position: Int): Boolean {
        // With itemCount 3, positions 0 to 2 pass this bound, while 3 or -1 return false.
        val invalidAnswerPosition = checklistViews.isEmpty() || position < 0 || position >= itemCount.value!!

        return if (invalidAnswerPosition) {
            false
        } else {
            val item = checklistViews[position]

            // A negative answer needs a reason, except for checklist item -2
            val isAnswerComplete = item.assetAnswerValueId != 0
                    && (item.isPositiveAnswer
                    || item.assetChecklistNegativeAnswerReasons.isNullOrEmpty()
                    || item.assetReasonAnswerValueId != 0
                    || item.assetChecklistItem.id == AssetCustomCheckItemType.LOCATION_CHECK_ITEM_ID)

            // For example, a negative answer on an item that has reasons but reason id 0 is
            // incomplete here and falls through to the checks below.
            if (isAnswerComplete) {
                true
            } else {
                // The photo item passes even with answer id 0 if a value string is stored, or
                // always when photos are not mandatory.
                val isPhotoAnswerComplete = item.assetChecklistItem.id == AssetCustomCheckItemType.ASSET_PHOTO_ITEM_ID &&
                        (!item.assetAnswerValue.isNullOrEmpty() || !photoMandatory)

                // An item with id -5 counts as complete whatever its answer fields hold.
                val isSignatureAnswerComplete = item.assetChecklistItem.id == -5

                isPhotoAnswerComplete || isSignatureAnswerComplete
            }
        }
    }
}
