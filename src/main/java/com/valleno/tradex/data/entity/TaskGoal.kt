/*
 * Room entity for task_goal rows; setValue and textFinalQuantity update finalQuantity and
 * recompute done together.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.serialization.Serializable

@Entity(tableName = "task_goal", primaryKeys = ["uid"])
@Serializable
data class TaskGoal(
    val taskUid: String,
    val description: String,
    var quantity: Double? = null,
    var finalQuantity: Double? = null,
    var done: Boolean = false
) : BaseEntity() {

    /**
     * Not stored in the table.
     */
    @Ignore
    var enableImeActionNext: Boolean? = false

    // The goal counts as done once the final quantity reaches the target quantity.
    fun setValue(finalQuantity: Double?) {
        // A non-null value requires quantity to be set.
        done = if (finalQuantity != null) finalQuantity >= quantity!! else false
        this.finalQuantity = finalQuantity
    }

    /**
     * The text view truncates, so 2.7 shows "2"; unparsable or empty text sets null and clears
     * done.
     */
    var textFinalQuantity: String
        get() = if (finalQuantity != null) finalQuantity!!.toInt().toString() else ""
        set(value) {
            setValue(value.toDoubleOrNull())
        }

}
