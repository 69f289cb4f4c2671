/*
 * Holds a nullable code paired with a nullable value, serializable with kotlinx.
 */
package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class CustomizedValues(
    val code: String?,
    val value: String?)
