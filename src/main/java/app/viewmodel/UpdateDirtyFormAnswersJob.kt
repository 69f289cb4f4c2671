/*
 * Writes the saved answers, then reapplies conditional questions for each dirty form that has any,
 * all within one viewModelScope coroutine.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.valleno.tradex.data.entity.FormAnswer
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import kotlinx.coroutines.launch

fun EvaluationFormApplicationViewModel.updateDirtyFormAnswers(
    savedFormAnswers: List<FormAnswer>,
    savedDirtyForms: List<QuestionAndAnswerView>
) {
    viewModelScope.launch {
        evaluationFormApplicationRepository.updateFormAnswer(savedFormAnswers)

        // Runs after updateFormAnswer returns. A formApplicationUid shared by several dirty forms
        // is applied once per form.
        for (savedDirtyForm in savedDirtyForms) {
            if (!savedDirtyForm.formConditionalQuestions.isNullOrEmpty()) {
                val formApplicationUid = savedDirtyForm.formApplicationUid
                applyConditionalQuestions(formApplicationUid)
            }
        }
    }
}
