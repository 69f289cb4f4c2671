/*
 * Serializable Room row in user_permission, keyed by id, holding a name and optional data.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "user_permission", primaryKeys = ["id"])
@Serializable
data class UserPermission(
    var id: Int,
    var name: String,
    var data: String? = null,
)
