package com.valleno.tradex.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import kotlinx.serialization.Serializable

/**
 * Deleting a Task cascades to its comments; indexing taskUid keeps lookups and cascade deletes
 * from scanning the table.
 */
@Entity(
    indices = [Index(value = ["taskUid"])],
    foreignKeys = [
        ForeignKey(
            entity = Task::class,
            parentColumns = ["uid"],
            childColumns = ["taskUid"],
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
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
