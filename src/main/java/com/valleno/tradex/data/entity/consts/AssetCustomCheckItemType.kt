/*
 * Fixed negative ids, -1 to -6, naming the built-in items of an asset check.
 */
package com.valleno.tradex.data.entity.consts

object AssetCustomCheckItemType {
    const val COMMENT_CHECK_ITEM_ID = -1
    const val LOCATION_CHECK_ITEM_ID = -2
    const val CATEGORY_CHECK_ITEM_ID = -3
    const val PLACEMENT_DATE_CHECK_ITEM_ID = -4
    const val ASSET_CODE_CHECK_ITEM_ID = -5
    const val ASSET_PHOTO_ITEM_ID = -6
}
