package com.valleno.tradex.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Index
import kotlinx.serialization.Serializable

@Entity(tableName = "daily_task", indices = [Index(value = ["uid"], unique = true)])
@Serializable
data class DailyTask (
     var uid: String,
    var taskDate: Long,
    var startTime: Long? = null,
    var assignedMinutes: Int? = null,
    var taskTypeId: Int,
    var taskSourceUid: String?=null,
    var target: Int?=null,
    var entityTypeId: Int,
    var entityUid: String,
    var parentUid: String? = null,
    var sequence: Int,
    var done: Boolean = false) {

    // Declared in the body so equals, hashCode, toString and copy leave them out.
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var isLocalInstance: Boolean = false
    var hasBegun: Boolean? = false

    /**
     * Only sets done; startTime and hasBegun are left unchanged.
     */
    fun finishTask() {
       done = true
    }
}
