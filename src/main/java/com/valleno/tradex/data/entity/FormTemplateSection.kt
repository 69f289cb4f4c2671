/*
 * Room entity for form_template_section, keyed by uid, giving a named section a formTemplateUid
 * and an Int sequence; description may be null.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "form_template_section", primaryKeys = ["uid"])
@Serializable
data class FormTemplateSection(
    var uid: String,
    var name: String,
    var formTemplateUid: String,
    var sequence: Int,
    var description: String? = null
)
