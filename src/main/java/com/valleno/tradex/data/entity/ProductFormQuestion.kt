/*
 * Room table row for one question in a form template, also serializable; the question type is
 * written as formQuestionTypeId when serialized.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated equals and hashCode compare defaultSelectionUids by array reference, not by its
 * elements.
 */
@Entity(tableName = "product_form_question", primaryKeys = ["uid"])
@Serializable
data class ProductFormQuestion(
    var uid: String,
    var formTemplateUid: String,
    @SerialName("formQuestionTypeId")
    var productQuestionTypeId: Int,
    var required: Boolean,
    var question: String,
    var defaultSelectionUids: Array<String>? = null
)
