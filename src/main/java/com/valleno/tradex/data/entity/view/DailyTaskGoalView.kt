/*
 * Immutable row pairing a goal's description with whether it is done.
 */
package com.valleno.tradex.data.entity.view

data class DailyTaskGoalView(val uid: String, val description: String, val isDone: Boolean)
