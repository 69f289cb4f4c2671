/*
 * Pairs a task comment with its photos, which may be null when none are attached.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.TaskPhoto

data class TaskCommentWithPhotos(
    val taskComment: TaskComment,
    val taskPhoto: List<TaskPhoto>? = null
)
