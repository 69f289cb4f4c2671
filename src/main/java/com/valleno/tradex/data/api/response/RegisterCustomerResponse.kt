/*
 * Serializable registration reply holding a code string and a nested data object carrying the uid.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterCustomerResponse(
    var data: RegisterCustomerData,
    var code: String
) {
    @Serializable
    data class RegisterCustomerData(
        var uid: String
    )

}
