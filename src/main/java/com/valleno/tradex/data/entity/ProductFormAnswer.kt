/*
 * Room row storing one form answer value as text, keyed by uid.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized names differ from the property names: formApplicationProductUid and
 * formQuestionTypeId on the wire, while Room columns keep the Kotlin names.
 */
@Entity(tableName = "product_form_answer", primaryKeys = ["uid"])
@Serializable
class ProductFormAnswer(
    var uid: String,
    @SerialName("formApplicationProductUid")
    var productFormApplicationUid: String,
    @SerialName("formQuestionTypeId")
    var productQuestionTypeId: Int,
    var value: String
)
