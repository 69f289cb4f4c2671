/*
 * Models a decoded promotion configuration reply: a code string plus a data block of optional
 * promotion lists.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionLocation
import com.valleno.tradex.data.entity.PromotionState
import com.valleno.tradex.data.entity.PromotionType
import kotlinx.serialization.Serializable

@Serializable
data class PromotionConfigurationResponse(var data: PromotionConfigurationData, var code: String) {
    /**
     * Each list defaults to null, so a reply missing that key still decodes; callers must handle
     * null, not just empty.
     */
    @Serializable
    data class PromotionConfigurationData(
        var promotions: List<Promotion>? = null,
        var promotionStates: List<PromotionState>? = null,
        var promotionTypes: List<PromotionType>? = null,
        var promotionLocations: List<PromotionLocation>? = null,
    )
}
