/*
 * Decodes a daily task response, mapping the serialized "data" field to dailyTasks plus a code.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.DailyTask
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyTasksResponse(
    @SerialName("data")
    var dailyTasks: List<DailyTask>,
    var code: String,
)
