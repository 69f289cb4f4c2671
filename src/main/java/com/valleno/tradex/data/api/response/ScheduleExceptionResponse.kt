/*
 * Deserializable wrapper: the JSON "data" array is read into scheduleExceptions, alongside a code
 * string.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.ScheduleException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleExceptionResponse(
    @SerialName(value = "data")
    var scheduleExceptions: List<ScheduleException>,
    var code: String
)
