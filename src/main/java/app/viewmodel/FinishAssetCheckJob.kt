/*
 * Saves assetCheck in viewModelScope and publishes the repository's result through saveResult.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AssetCheckViewModel.finishAssetCheck() {
    viewModelScope.launch {
        val result = assetCheckRepository.saveAssetCheck(assetCheck)
        saveResult.value = result
    }
}
