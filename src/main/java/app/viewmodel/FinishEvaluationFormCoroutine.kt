/*
 * Closes related inventory form applications first, then finishes the evaluation form answer with
 * the current location, possibly null.
 */
package app.viewmodel

import android.location.Location

suspend fun EvaluationFormApplicationViewModel.finishEvaluationFormCoroutine() {
    finishRelatedInventoryFormApplications()

    val formAnswerUid = formAnswerUidTrigger.value!! as String
    val location: Location? = currentLocation.value
    evaluationFormApplicationRepository.finishFormApplication(formAnswerUid, location)
}
