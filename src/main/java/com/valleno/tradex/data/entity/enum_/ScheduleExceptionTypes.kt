/*
 * Kinds of schedule exception, each with a numeric id and a label string resource.
 */
package com.valleno.tradex.data.entity.enum_

import com.valleno.tradex.R

enum class ScheduleExceptionTypes(
    val id: Int,
    val textResId: Int
) {
    DAY_OFF(1, R.string.day_off),
    BONUS_DAY(2, R.string.bonus_day),
    EXCEPTION_DAY(3, R.string.exception_day);

    companion object {
        /**
         * Ids 1 and 2 map directly; 3 and any unrecognized id, such as 0, yield EXCEPTION_DAY.
         */
        fun parse(id: Int): ScheduleExceptionTypes =
            when (id) {
                1 -> DAY_OFF
                2 -> BONUS_DAY
                3 -> EXCEPTION_DAY
                else -> EXCEPTION_DAY
            }
    }
}
