/*
 * Serializable visit-registration reply; no field has a default, so kotlinx decoding throws when
 * code, data or customerVisitUid is missing.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterCustomerVisitResponse(
    var data: RegisterCustomerVisitData,
    var code: String
) {
    @Serializable
    data class RegisterCustomerVisitData(
        var customerVisitUid: String
    )

}
