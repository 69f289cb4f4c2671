/*
 * A Room row, also Parcelable and serializable, that links a parent question option to a
 * conditional action on a section or question.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Entity(tableName = "form_conditional_question", primaryKeys = ["uid"])
@Parcelize
@Serializable
class FormConditionalQuestion(
    var uid: String,
    var parentQuestionUid: String,
    var parentQuestionOptionUid: String,
    var formConditionalActionId: Int,
    var formSectionUid: String? = null,
    var questionUid: String? = null,
    var operator: Int
) : Parcelable
