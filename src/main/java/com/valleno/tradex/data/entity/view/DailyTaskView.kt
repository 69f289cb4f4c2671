/*
 * Represents one dated task on an entity, with scheduling fields set at construction and related
 * objects attached later, and derives a visit status from its done and begun flags and its child
 * task list.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.SalesTerritory
import com.valleno.tradex.data.entity.ScheduleException
import com.valleno.tradex.data.entity.enum_.EntityType
import com.valleno.tradex.data.entity.enum_.VisitStatus

data class DailyTaskView (
    var uid: String,
    var taskDate: Long,
    var startTime: Long? = null,
    var assignedMinutes: Int? = null,
    val taskTypeId: Int,
    val taskSourceUid: String? = null,
    var target: Int? = null,
    val entityTypeId: Int,
    val entityUid: String,
    var parentUid:String? = null,
    var sequence: Int,
    val done: Boolean = false,
    var hasBegun: Boolean = false,
    var isLocalInstance: Boolean = false
) {

    /**
     * These fields are declared in the body, so the data class equals, hashCode, toString and copy
     * leave them out.
     */
    var activationTask: ActivationTaskView? = null
    var tasks: List<TaskView>? = null
    var customer: CustomerViewV2? = null
    var salesTerritory: SalesTerritory? = null
    var salesTerritoryTaskCustomers: Int = 0
    var scheduleException:ScheduleException? = null

    fun visitStatus(): VisitStatus {
        // A task that is not done is PENDING until hasBegun is set, then IN_PROGRESS, and its
        // child tasks are not checked.
        if (!done) return if (!hasBegun) VisitStatus.PENDING else VisitStatus.IN_PROGRESS
        // A done task with 3 of 4 child tasks done gives INCOMPLETE; sales territories and empty
        // or null task lists stay COMPLETE.
        if (this.entityTypeId != EntityType.SALES_TERRITORY.id && !this.tasks.isNullOrEmpty() && this.tasks!!.count{ it.done } != this.tasks!!.size)
            return VisitStatus.INCOMPLETE
        return VisitStatus.COMPLETE
    }
}
