/*
 * Models a serialized reply that pairs a code string with a SalesTerritory list, which is read
 * from the JSON key "data".
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.SalesTerritory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalesTerritoryResponse(@SerialName("data") var salesTerritories: List<SalesTerritory>, var code: String)
