/*
 * Describes one photo attached to a task comment, stored by Room in the task_photo table and
 * serialized by kotlinx, where remoteUri appears as photoUrl.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The uid key column is not declared in this class, so Room must take it from BaseEntity.
 */
@Entity(tableName = "task_photo", primaryKeys = ["uid"])
@Serializable
data class TaskPhoto(
    var taskCommentUid: String,
    var sequence: Int,
    var localUri: String? = null,
    @SerialName("photoUrl") var remoteUri: String? = null,
    var uploadAttempts: Int = 0,
    var lastUploadResponseCode: Int? = null,
    var savedAsDraft: Boolean = false,
) : BaseEntity()
