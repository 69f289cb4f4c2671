/*
 * One question and answer row of an asset summary, with an optional negative reason.
 */
package com.valleno.tradex.data.entity.view

data class AssetSummaryView(
    val question: String,
    val answer: String?,
    val hasNegativeReason: Boolean = false,
    val reason: String? = null
)
