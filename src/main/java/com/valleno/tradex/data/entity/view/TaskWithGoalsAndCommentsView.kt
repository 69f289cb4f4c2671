/*
 * Bundles a task's customer or territory link, date range, location, score and estimated hours
 * with its goals and optional comments, exposing the stored numeric state as a TaskStatus.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.TaskGoal
import com.valleno.tradex.data.entity.enum_.TaskStatus
import org.threeten.bp.OffsetDateTime

data class TaskWithGoalsAndCommentsView(
    val uid: String,
    val customerUid: String? = null,
    val salesTerritoryUid: String? = null,
    val taskStateId: Int,
    var startDate: OffsetDateTime,
    var endDate: OffsetDateTime,
    var title: String?,
    val description: String? = null,
    val finalScore: Double,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var estimatedHours: Double? = null,

    var taskGoal: List<TaskGoal>,
    var taskComments: List<TaskCommentWithPhotos>? = null,
) {
    /**
     * Recomputed from taskStateId on every read through TaskStatus.parse.
     */
    val taskStatus: TaskStatus
        get() = TaskStatus.parse(taskStateId)
}
