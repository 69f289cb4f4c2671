/*
 * Serializable wrapper pairing a response code with a list of asset categories.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.AssetCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key data fills assetCategories, and both fields are required.
 */
@Serializable
data class AssetCategoryResponse(
	@SerialName("data")
	var assetCategories: List<AssetCategory>,
	var code: String
)
