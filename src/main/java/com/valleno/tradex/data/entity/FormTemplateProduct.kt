/*
 * Room entity for form_template_product, keyed by uid, pairing a productUid with a formTemplateUid
 * and an Int sequence; a plain class, so equality is by reference.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "form_template_product", primaryKeys = ["uid"])
@Serializable
class FormTemplateProduct(
    var uid: String,
    var productUid: String,
    var formTemplateUid: String,
    var sequence: Int
)
