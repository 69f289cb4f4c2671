/*
 * Compares logged minutes against estimated hours.
 */
package com.valleno.tradex.data.entity.view

data class TaskWorkProgress(
    val workedTimeInMinutes: Int,
    val estimatedHours: Double
) {

    val workedTimeInHours get() = workedTimeInMinutes / 60.0
    /**
     * A zero estimate yields 1.0; 90 minutes against 3.0 hours gives 1.5 / 3.0 = 0.5.
     */
    val progress get(): Double = if (estimatedHours == 0.0) 1.0 else workedTimeInHours / estimatedHours
}
