/*
 * Builds the serializable request for a task comment by copying the TaskComment entity's ids, time
 * and description, then attaching the given photo list, which may be null.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.TaskPhoto
import kotlinx.serialization.Serializable

@Serializable
data class TaskCommentRequest(
    var uid: String,
    var taskUid: String,
    var time: Long,
    var description: String? = null,
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it.
     */
    var photos: List<TaskPhoto>? = null

    companion object {
        fun create(taskComment: TaskComment, photos: List<TaskPhoto>?): TaskCommentRequest {
            return TaskCommentRequest(
                uid = taskComment.uid,
                taskUid = taskComment.taskUid,
                time = taskComment.time,
                description = taskComment.description,
            ).apply {
                this.photos = photos
            }
        }
    }
}
