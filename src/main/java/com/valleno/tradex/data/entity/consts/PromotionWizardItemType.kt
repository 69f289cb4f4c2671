package com.valleno.tradex.data.entity.consts

/**
 * Fixed negative ids, -1 to -6, naming the items of a promotion wizard, from product through
 * photo.
 */
object PromotionWizardItemType {
    const val PRODUCT_ITEM_ID = -1
    const val PROMOTION_LOCATION_ITEM_ID = -2
    const val DATE_RANGE_ITEM_ID = -3
    const val PRICE_ITEM_ID = -4
    const val DESCRIPTION_ITEM_ID = -5
    const val PHOTO_ITEM_ID = -6
}
