/*
 * Holds an activation task's columns, lets callers attach its customer, territory and goals
 * afterwards, and derives a location name and parsed status.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.SalesTerritory
import com.valleno.tradex.data.entity.TaskGoal
import com.valleno.tradex.data.entity.enum_.TaskStatus

data class ActivationTaskView(
    val uid: String,
    val title: String?,
    val description: String?,
    val taskStateId: Int,
    val customerUid: String?,
    val salesTerritoryUid: String?
) {
    // A linked customer takes precedence over the sales territory, even if its name is null.
    val locationName: String?
        get() = if (customer != null) customer!!.name else salesTerritory?.name

    /**
     * Declared in the body, so not part of the generated equals, hashCode or copy.
     */
    var customer: Customer? = null
    var salesTerritory: SalesTerritory? = null
    var goals: List<TaskGoal>? = null

    val taskStatus get() = TaskStatus.parse(taskStateId)
}
