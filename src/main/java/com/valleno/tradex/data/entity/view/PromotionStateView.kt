/*
 * A promotion state with an ordering sequence and a count that defaults to zero.
 */
package com.valleno.tradex.data.entity.view

data class PromotionStateView(
    val id: Int,
    val name: String,
    val sequence: Int,
    val promotionCount: Int? = 0
)
