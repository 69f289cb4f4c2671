/*
 * Holds one Room and serializable record of a user's work span on a task, with an optional end
 * time and location.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "task_work_log", primaryKeys = ["uid"])
@Serializable
data class TaskWorkLog(
    var taskUid: String,
    var userUid: String,
    var startTime: Long,
    var endTime: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
): BaseEntity() {

    /**
     * True if either coordinate is null, so a location with only one coordinate set counts as
     * empty.
     */
    val isLocationEmpty: Boolean
        get() = latitude == null || longitude == null
}
