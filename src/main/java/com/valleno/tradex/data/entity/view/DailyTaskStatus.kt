/*
 * Records whether work tied to entityUid has begun and is done.
 */
package com.valleno.tradex.data.entity.view

data class DailyTaskStatus(
    val id: Int,
    val uid: String,
    val entityUid: String,
    val done: Boolean,
    val hasBegun: Boolean
)
