/*
 * Room row and serializable model for one form question option, keyed by uid and tying a form
 * template uid to an option uid and an integer question type.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "product_form_question_option", primaryKeys = ["uid"])
@Serializable
data class ProductFormQuestionOption (
    var uid: String,
    var formTemplateUid: String,
    var productQuestionOptionUid: String,
    var productQuestionTypeId: Int,
    var description: String,
){
    /**
     * Returns only the description, so any code that builds text from toString shows this option
     * by that label alone.
     */
    override fun toString(): String {
        return description
    }
}
