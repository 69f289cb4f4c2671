/*
 * Room row for one photo, tracking its local and remote URIs and upload attempts.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
/**
 * The primary key is the uid column.
 */
@Entity(tableName = "form_answer_photo", primaryKeys = ["uid"])
data class FormAnswerPhoto(
    var formAnswerUi: String,
    var localUri: String,
    var remoteUri: String? = null,
    var uploadAttempts: Int = 0,
    var lastUploadResponseCode: Int? = null
) : BaseEntity()
