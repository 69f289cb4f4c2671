/*
 * Room row for a promotion state, keyed by id and serializable; its status is derived from that
 * id.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import kotlinx.serialization.Serializable

@Entity(tableName = "promotion_state", primaryKeys = ["id"])
@Serializable
data class PromotionState(
    var id: Int,
    var name: String,
    var sequence: Int
) {

    /**
     * Recomputed through PromotionStatus.parse on every access from the current id.
     */
    val properties: PromotionStatus
        get() {
            return PromotionStatus.parse(id)
        }
}
