/*
 * Converts a TaskGoal entity into a serializable request carrying its ids, final quantity and done
 * flag; built directly, quantity defaults to null and done to false.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.TaskGoal
import kotlinx.serialization.Serializable

@Serializable
data class TaskGoalRequest(
    val uid: String,
    val taskUid: String,
    var finalQuantity: Double? = null,
    var done: Boolean = false,
) {
    companion object {
        fun create(taskGoal: TaskGoal): TaskGoalRequest {
            return TaskGoalRequest(
                uid = taskGoal.uid,
                taskUid = taskGoal.taskUid,
                finalQuantity = taskGoal.finalQuantity,
                done = taskGoal.done
            )
        }
    }
}
