package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

/**
 * As a data class, equals and hashCode compare workdayIds by array reference, not contents.
 */
@Serializable
data class FormTemplate(
    var uid: String,
    var title: String,
    var formTypeId: Int,
    var startDate: String,
    var requiredForm: Boolean,

    var workdayIds: Array<Int>? = null
)
