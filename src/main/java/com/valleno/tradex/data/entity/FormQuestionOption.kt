/*
 * Defines an answer option that Room can store, kotlinx can serialize and Android can parcel. It
 * links to its question through formQuestionUid.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Entity(tableName = "form_question_option", primaryKeys = ["uid"])
@Serializable
@Parcelize
class FormQuestionOption (
    var uid: String,
    var formQuestionUid: String,
    var sequence: Int,
    var value: String,
    var description: String
) : Parcelable {
    /**
     * Returns only the description, so any display that relies on toString shows that text and not
     * the value or uid.
     */
    override fun toString(): String {
        return description
    }
}
