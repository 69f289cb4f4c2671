/*
 * Holds a success flag together with a status code string.
 */
package com.valleno.tradex.data.entity

class ProcessStatus(
    val success: Boolean,
    val statusCode: String
)
