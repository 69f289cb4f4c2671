/*
 * Serializable wrapper pairing a response code with a list of asset checklist items.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.AssetChecklistItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key data fills assetChecklistItems, and both fields are required.
 */
@Serializable
data class AssetChecklistItemResponse(
	@SerialName("data")
	var assetChecklistItems: List<AssetChecklistItem>,
	var code: String
)
