/*
 * Applies the form's conditional questions for the given form application uid through the view
 * model.
 */
package app.viewmodel

class SetFormApplicationUidCoroutine(
    private val viewModel: EvaluationFormApplicationViewModel,
    private val formApplicationUid: String
) {
    suspend fun run() {
        viewModel.applyConditionalQuestions(formApplicationUid)
    }

}
