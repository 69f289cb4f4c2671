/*
 * Room row keyed by id and linked to a checklist item through assetChecklistItemId; it can also be
 * serialized with kotlinx.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Entity(tableName = "asset_checklist_negative_answer_reason", primaryKeys = ["id"])
@Serializable
data class AssetChecklistNegativeAnswerReason(
    var id: Int,
    var name: String,
    var sequence: Int,
    var assetChecklistItemId: Int
) {
    /**
     * Shows as just its name wherever it is turned into text.
     */
    override fun toString(): String = name
}
