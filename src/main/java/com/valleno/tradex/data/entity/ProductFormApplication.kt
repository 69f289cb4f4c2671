/*
 * Room table row linking a product to a form application by uid, also serializable, with
 * createdDate defaulting to kronosClock's current milliseconds at construction.
 */
package com.valleno.tradex.data.entity

import androidx.room.Entity
import app.util2.ClockHolder.kronosClock
import kotlinx.serialization.Serializable

@Entity(tableName = "product_form_application", primaryKeys = ["uid"])
@Serializable
class ProductFormApplication(
    var uid: String,
    var formApplicationUid: String,
    var productUid: String,
    var createdDate: Long = kronosClock.getCurrentTimeMs()
)
