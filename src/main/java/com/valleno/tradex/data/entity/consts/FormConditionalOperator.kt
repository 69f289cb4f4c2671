package com.valleno.tradex.data.entity.consts

/**
 * Integer codes 1 and 2 for the IN and NOT_IN form condition operators.
 */
object FormConditionalOperator {
    const val IN = 1
    const val NOT_IN = 2
}
