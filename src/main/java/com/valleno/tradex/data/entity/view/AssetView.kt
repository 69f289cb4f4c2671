/*
 * Wraps an asset with its category, location and latest check, choosing a photo to show and, via
 * notAllowNewCheck, whether assetState reports the stored state or TO_CHECK.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.Asset
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.enum_.AssetStatus
import app.util2.ClockHolder

class AssetView(
    val asset: Asset,
    var assetCategoryName: String? = null,
    private val assetCategoryPhotoUrl: String? = null,
    var assetLocationName: String? = null,
    var assetCheck: AssetCheck? = null
) {

    /**
     * An empty asset photo URL counts as missing and falls back to the category photo.
     */
    val assetPhotoUrl: String?
        get() = if (asset.photoUrl.isNullOrEmpty()) assetCategoryPhotoUrl else asset.photoUrl

    /**
     * Outside the check window the stored assetStateId is ignored and the asset reads as TO_CHECK.
     */
    val assetState: AssetStatus
        get() = if (notAllowNewCheck)
            AssetStatus.parse(asset.assetStateId)
        else
            AssetStatus.TO_CHECK

    // True when either the asset's last check or the attached check falls within the check window.
    val notAllowNewCheck: Boolean
        get() {
            val assetCheckTime = asset.lastCheckedTime
            return if (assetCheckTime != null &&
                ClockHolder.Formatter.isWithinCheckWindow(assetCheckTime)
            ) {
                true
            } else {
                assetCheck != null &&
                        ClockHolder.Formatter.isWithinCheckWindow(assetCheck!!.time)
            }
        }
}
