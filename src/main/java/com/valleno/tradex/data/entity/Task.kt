/*
 * Stores a task as a Room row in table "task" that kotlinx can also serialize, with start and end
 * times handled by OffsetDateSerializer.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import org.threeten.bp.OffsetDateTime
import kotlinx.serialization.Serializable
import app.util2.OffsetDateSerializer

/**
 * Room needs a uid column for this key; no field here declares one, so it must come from
 * BaseEntity.
 */
@Entity(tableName = "task", primaryKeys = ["uid"])
@Serializable
data class Task(
    val customerUid: String? = null,
    val salesTerritoryUid: String? = null,
    var taskStateId: Int,
    @Serializable(with = OffsetDateSerializer::class)
    var startDate:OffsetDateTime,
    @Serializable(with = OffsetDateSerializer::class)
    var endDate: OffsetDateTime,
    var title: String,
    val description: String? = null,
    val finalScore: Double,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var estimatedHours: Double? = null
):BaseEntity()
