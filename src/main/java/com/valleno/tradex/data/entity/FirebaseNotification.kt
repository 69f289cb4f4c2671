/*
 * Serializable payload carrying a single notifications token string.
 */
package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FirebaseNotification(
    val notificationsToken: String
)
