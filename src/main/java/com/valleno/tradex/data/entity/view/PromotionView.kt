/*
 * Bundles a promotion with its optional product, state, type, current-day check and comment, plus
 * a display title, as one immutable row; hasComments is true unless a caller passes otherwise.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.PromotionState
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.data.view.PromotionCheckedByCurrentDayView

data class PromotionView(
    val promotion: Promotion,
    val product: Product?,
    val promotionState: PromotionState?,
    val promotionType: PromotionType?,
    val promotionCheck: PromotionCheckedByCurrentDayView?,
    val promotionComment: PromotionComment?,
    val title: String,
    val hasComments: Boolean = true
)
