/*
 * Serializable reply shape: a code string plus a nested form data record.
 */
package com.valleno.tradex.data.api.response

import kotlinx.serialization.Serializable

@Serializable
class RegisterEvaluationFormResponse(
    var data: RegisterEvaluationFormData,
    var code: String,
) {
    /**
     * No field has a default, so each key must be present when decoded.
     */
    @Serializable
    data class RegisterEvaluationFormData(
        var formApplicationUid: String,
        var imageAnswers: Map<String, String>,
    )

}
