/*
 * Decodes a customer list response: the serialized "data" field becomes customers, alongside a
 * code string.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomersResponse(
    @SerialName("data")
    var customers: List<Customer>,
    var code: String,
)
