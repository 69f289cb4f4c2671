/*
 * Stores a company as a serializable Room row keyed by uid, whose string form is only its name.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "company", primaryKeys = ["uid"])
@Serializable
data class Company(val uid: String, val name: String, val isCompetition: Boolean) {

    override fun toString() = name
}
