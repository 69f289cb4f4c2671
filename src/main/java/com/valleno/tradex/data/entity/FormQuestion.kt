/*
 * Defines a question row that Room stores and kotlinx serialization can encode. It points to its
 * form section by uid and carries a sequence number.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * uid alone is the primary key, so two questions can never share a uid.
 */
@Entity(tableName = "form_question", primaryKeys = ["uid"])
@Serializable
class FormQuestion (
    var uid: String,
    var formQuestionTypeId: Int,
    var formSectionUid: String,
    var sequence: Int,
    var required: Boolean,
    var description: String,
    var productFormTemplateUid: String? = null, // reference
    var customAttributes: String? = null // reference
)
