package com.valleno.tradex.data.entity.consts

/**
 * Integer codes for what a form condition does: hide a question or make it mandatory.
 */
object FormConditionalAction {
    const val HIDE_QUESTION = 1
    const val MANDATORY_QUESTION = 2
}
