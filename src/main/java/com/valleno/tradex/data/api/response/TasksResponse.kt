/*
 * Models the server reply that carries activation tasks and their goals, comments and photos as
 * separate lists, plus a code string, decoded with kotlinx.serialization.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.Task
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.TaskGoal
import com.valleno.tradex.data.entity.TaskPhoto
import kotlinx.serialization.Serializable

@Serializable
data class TasksResponse(
    var data: TasksResponseData,
    var code: String
) {
    /**
     * Every list defaults to null, so a reply that leaves out a key still decodes, and callers see
     * null rather than an empty list.
     */
    @Serializable
    data class TasksResponseData(
        var activationTasks: List<Task>? = null,
        var activationTaskGoals: List<TaskGoal>? = null,
        var activationTaskComments: List<TaskComment>? = null,
        var activationTaskPhotos: List<TaskPhoto>? = null
    )
}
