/*
 * Carries one scheduled task's date, optional start time and minutes, type, linked entity, parent
 * and sequence position, plus a done flag.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.FormTemplate

/**
 * Since formTemplate sits outside the constructor, it must be assigned after creation.
 */
data class TaskView(
    var uid: String,

    var taskDate: Long,

    var startTime: Long? = null,

    var assignedMinutes: Int? = null,

    val taskTypeId: Int,

    val taskSourceUid: String? = null,

    var target: Int? = null,

    val entityTypeId: Int,

    val entityUid: String,

    var parentUid: String? = null,

    var sequence: Int,

    val done: Boolean = false
) {
    // Not part of equals/hashCode/toString/copy
    var formTemplate: FormTemplate? = null
}
