/*
 * Room entity for the form_template table, keyed by uid and also kotlinx-serializable; workdayIds
 * is optional and defaults to null.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "form_template", primaryKeys = ["uid"])
@Serializable
data class FormTemplate(
    var uid: String,
    var title: String,
    var formTypeId: Int,
    var startDate: String,
    var requiredForm: Boolean,

    var workdayIds: Array<Int>? = null
)
