/*
 * Pairs a uid and name with a changeable count.
 */
package com.valleno.tradex.data.entity.view

data class DoneTaskCountView (
    val uid: String,
    val name: String,
    var quantity: Int
)
