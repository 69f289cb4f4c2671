package com.valleno.tradex.data.entity.consts

/**
 * Integer codes for form question kinds; codes run 1 to 7, then 9, and no constant uses 8.
 */
object FormQuestionType {
    const val UNIQUE_SELECTION = 1
    const val MULTIPLE_SELECTION = 2
    const val SHORT_TEXT = 3
    const val LARGE_TEXT = 4
    const val NUMERIC = 5
    const val PHOTO = 6
    const val TAKE_INVENTORY = 7
    const val DATE = 9
}
