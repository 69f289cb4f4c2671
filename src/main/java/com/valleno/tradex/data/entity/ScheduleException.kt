/*
 * Stores a collaborator's schedule exception as a Room row keyed by uid alone, serializable with
 * kotlinx.serialization; the type is kept as an integer id and parsed into ScheduleExceptionTypes
 * on every read.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import com.valleno.tradex.data.entity.enum_.ScheduleExceptionStatus
import com.valleno.tradex.data.entity.enum_.ScheduleExceptionTypes
import kotlinx.serialization.Serializable

@Entity(tableName = "schedule_exception", primaryKeys = ["uid"])
@Serializable
data class ScheduleException(
    var uid: String,
    var exceptionTypeId: Int,
    var name: String,
    var collaboratorUid: String,
    var startDate: String,
    var endDate: String,
    var startTime: String? = null,
    var endTime: String? = null
){
    val exceptionType: ScheduleExceptionTypes
        get() = ScheduleExceptionTypes.parse(exceptionTypeId)
    /**
     * Parses only the given id and uses no field of this row.
     */
    fun status(id: Int): ScheduleExceptionStatus {
        return ScheduleExceptionStatus.parse(id)
    }
}
