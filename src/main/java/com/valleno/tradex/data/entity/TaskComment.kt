package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * Comments of a task, linked through taskUid.
 */
@Entity(tableName = "task_comment", primaryKeys = ["uid"])
@Serializable
data class TaskComment(
    var taskUid: String,
    var time: Long,
    var userUid: String,
    var userName: String? = null,
    var description: String? = null,
    var savedAsDraft: Boolean = false,
    var isEditable: Boolean = true
) : BaseEntity()
