/*
 * Builds the serializable payload for a completed form application. The create method copies
 * identifiers, times, state and coordinates from a FormApplication and then attaches the answer
 * list. The answers sit outside the constructor, so they are set after the object is built and
 * play no part in equality or copy.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.FormAnswer
import com.valleno.tradex.data.entity.FormApplication
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class EvaluationFormRegistrationRequest(
    var uid: String,
    var formTemplateUid: String,
    var customerUid: String,
    var customerVisitUid: String,
    var userUid: String,
    var startTime: Long,
    var stateId: Int,
    var endTime: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    // Serialized, but not part of equals/hashCode/copy/toString
    var answers: List<FormAnswer> = ArrayList()

    companion object {
        fun create(application: FormApplication, answers: List<FormAnswer>): EvaluationFormRegistrationRequest {
            // Missing coordinates become 0.0 rather than null, so a latitude of null is sent as
            // 0.0. A null endTime passes through unchanged.
            return EvaluationFormRegistrationRequest(
                uid = application.uid,
                formTemplateUid = application.formTemplateUid,
                customerUid = application.customerUid,
                customerVisitUid = application.customerVisitUid,
                userUid = application.userUid,
                startTime = application.startTime,
                stateId = application.stateId,
                endTime = application.endTime,
                latitude = application.latitude ?: 0.0,
                longitude = application.longitude ?: 0.0,
            ).apply {
                // Inside apply, this is the new request, so the caller's list is assigned by
                // reference, not copied.
                this.answers = answers
            }
        }
    }
}
