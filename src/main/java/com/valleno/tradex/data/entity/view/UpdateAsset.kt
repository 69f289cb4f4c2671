/*
 * Mutable holder of asset update fields keyed by uid; comment and localUri default to null.
 */
package com.valleno.tradex.data.entity.view

data class UpdateAsset (
    var uid: String,
    var assetStateId: Int,
    var assetLocationId: Int,
    var lastCheckedTime: Long,
    var comment: String? = null,
    var localUri: String? = null
)
