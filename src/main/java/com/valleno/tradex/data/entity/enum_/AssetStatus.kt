/*
 * Asset condition states, each with a numeric id, a label string resource and theme attributes for
 * text and background colors; parse maps stored ids back to states.
 */
package com.valleno.tradex.data.entity.enum_

import com.valleno.tradex.R

enum class AssetStatus(
    val id: Int,
    val textResId: Int,
    val textColorAttrId: Int,
    val backgroundColorAttrId: Int
) {
    /**
     * TO_CHECK reuses the pending status color attributes.
     */
    TO_CHECK(0, R.string.to_check, R.attr.status_pending_text_color, R.attr.status_pending_background_color),
    GOOD_CONDITION(1, R.string.good_condition, R.attr.status_good_condition_text_color, R.attr.status_good_condition_background_color),
    BAD_CONDITION(2, R.string.bad_condition, R.attr.status_bad_condition_text_color, R.attr.status_bad_condition_background_color);

    companion object {
        /**
         * Ids 0, 1 and 2 map to their states; any other id, such as -1 or 3, falls back to
         * TO_CHECK instead of throwing.
         */
        fun parse(id: Int): AssetStatus =
            when (id) {
                0 -> TO_CHECK
                1 -> GOOD_CONDITION
                2 -> BAD_CONDITION
                else -> TO_CHECK
            }
    }
}
