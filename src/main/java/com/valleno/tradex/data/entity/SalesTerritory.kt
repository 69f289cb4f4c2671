/*
 * Sales territory row keyed by uid, stored by Room and serializable; parentUid links rows into a
 * tree that populateChildren rebuilds in memory.
 */
package com.valleno.tradex.data.entity

import androidx.room.Ignore
import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "sales_territory", primaryKeys = ["uid"])
@Serializable
data class SalesTerritory(
    var uid: String,
    var name: String,
    var parentUid: String? = null,
    var level: Int,
    var pathName: String? = null
) {
    @Ignore
    var children: List<SalesTerritory> = listOf()

    /**
     * Recurses with the same flat list, so one call on a root fills every descendant level.
     */
    fun populateChildren(items: List<SalesTerritory>) {
        children = items.filter { it.parentUid == uid }.apply {
            onEach { it.populateChildren(items) }
        }
    }

    override fun toString(): String = name
}
