/*
 * Packs a task's uid and state id into a serializable request, built from a Task via create.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.Task
import kotlinx.serialization.Serializable

@Serializable
data class TaskStateRequest(
    var uid: String,
    var taskStateId: Int,
) {
    companion object {
        fun create(task: Task): TaskStateRequest {
            return TaskStateRequest(task.uid, task.taskStateId)
        }
    }
}
