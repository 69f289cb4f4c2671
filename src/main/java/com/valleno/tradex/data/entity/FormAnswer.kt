/*
 * Stores one answer to a form question; it is persisted by Room, is serializable, and its answer
 * fields can change.
 */
package com.valleno.tradex.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * Selected option ids are held in valueUids but stored in the formQuestionOptionUids column.
 */
@Entity(tableName = "form_answer", primaryKeys = ["uid"])
@Serializable
class FormAnswer(
    val uid: String,
    val formApplicationUid: String,
    val formQuestionUid: String,
    val formQuestionTypeId: Int,
    var value: String? = null,
    @ColumnInfo(name = "formQuestionOptionUids")
    var valueUids: Array<String>? = null,
    var editable: Boolean = true,
    var isConditionalRequired: Boolean = false
)
