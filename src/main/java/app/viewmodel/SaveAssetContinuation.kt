/*
 * Suspends while the repository saves newAsset together with an AssetCheck, then publishes the
 * result through saveState.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.AssetCheck

suspend fun NewAssetViewModel.saveAssetWithCheck(
        assetCheck: AssetCheck) {
    saveState.value = assetRepository.saveAssetWithAssetCheck(newAsset, assetCheck)
}
