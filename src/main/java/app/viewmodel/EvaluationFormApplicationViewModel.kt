/*
 * Drives an evaluation form screen for one customer and form template: it prepares the template in
 * the background, then exposes the customer, the open form application and the question-and-answer
 * list as LiveData. The answer list appears only once formAnswerUidTrigger holds a non-empty uid.
 * Each edited answer is saved, and if that question has conditional rules, the rules for the whole
 * application are evaluated again and the affected answers saved in one batch. Finishing reads the
 * answer list as last emitted, so it needs the list to have loaded first.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.valleno.tradex.data.entity.FormAnswer
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.EvaluationFormApplicationRepository
import com.valleno.tradex.data.repository.FormAnswerPhotoRepository
import com.valleno.tradex.data.repository.FormApplicationRepository
import com.valleno.tradex.data.repository.FormConditionalQuestionRepository
import com.valleno.tradex.data.repository.InventoryFormApplicationRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import com.valleno.tradex.data.repository.TrackingRepository
import kotlinx.coroutines.launch

class EvaluationFormApplicationViewModel(
    formApplicationRepository: FormApplicationRepository,
    val evaluationFormApplicationRepository: EvaluationFormApplicationRepository,
    val formAnswerPhotoRepository: FormAnswerPhotoRepository,
    trackingRepository: TrackingRepository,
    private val inventoryFormApplicationRepository: InventoryFormApplicationRepository,
    val productFormApplicationRepository: ProductFormApplicationRepository,
    private val formConditionalQuestionRepository: FormConditionalQuestionRepository,
    customerRepository: CustomerRepository,
    customerUid: String,
    formTemplateUid: String,
) : ViewModel() {

    /**
     * Starts as null, so questionsAndAnswers emits nothing until a caller sets a non-empty uid.
     */
    val formAnswerUidTrigger = MutableLiveData<String?>().apply { value = null }
    val customerLiveData = customerRepository.getCustomerLiveData(customerUid)

    val photoUri = MutableLiveData<Uri?>().apply { value = null }
    val selectedQuestionAndAnswer = MutableLiveData<QuestionAndAnswerView?>().apply { value = null }

    val questionsAndAnswers: LiveData<List<QuestionAndAnswerView>> =
        formAnswerUidTrigger.switchMap {
            // Returning null from switchMap leaves the result with no source, so an empty or null
            // uid clears the list instead of querying.
            if (it.isNullOrEmpty()) null else evaluationFormApplicationRepository.getQuestionsAndAnswersByUid(it)
        }
    /**
     * Looks up the application for this customer and template with the state value 1.
     */
    val formApplication: LiveData<FormApplication?> =
        formApplicationRepository.getFormApplicationByCustomerAndState(
            customerUid,
            formTemplateUid,
            1
        )

    val currentLocation = trackingRepository.getCurrentLocation()

    /**
     * The template setup runs in the background and is not awaited, so the LiveData above may emit
     * before it completes.
     */
    init {
        viewModelScope.launch {
            evaluationFormApplicationRepository.setupEvaluationFormTemplate(customerUid, formTemplateUid)
        }
    }

    /**
     * A null customer counts as not valid.
     */
    val customerValid = MediatorLiveData<Boolean>().apply {
        addSource(customerLiveData) { customer ->
            this.value = customer?.isValid() ?: false
        }
    }
    /**
     * An empty answer list makes this true, because all() holds for no elements.
     */
    val allQuestionsOk = MediatorLiveData<Boolean>().apply {
        addSource(questionsAndAnswers) { answers ->
            this.value = answers!!.all { it.isOk() }
        }
    }

    /**
     * Copies the view's answer fields into a FormAnswer in the constructor's argument order;
     * display-only fields are dropped.
     */
    fun QuestionAndAnswerView.toFormAnswer() = FormAnswer(
        formAnswerUid,
        formApplicationUid,
        formQuestionUid,
        formQuestionTypeId,
        formAnswerValue,
        valueUids,
        editable,
        isConditionalRequired,
    )

    fun updateFormAnswer(questionAndAnswerView: QuestionAndAnswerView) {
        val formAnswer = questionAndAnswerView.toFormAnswer()
        viewModelScope.launch {
            evaluationFormApplicationRepository.updateFormAnswer(listOf(formAnswer))
            // Only questions that carry conditional rules make other answers change, so other
            // edits skip the recomputation.
            if (!questionAndAnswerView.formConditionalQuestions.isNullOrEmpty()) {
                applyConditionalQuestions(questionAndAnswerView.formApplicationUid)
            }
        }
    }

    /**
     * The map holds one answer per question uid, so each answer is fetched and reset to its
     * defaults once per pass. Later rules then build on earlier ones instead of undoing them.
     */
    suspend fun applyConditionalQuestions(formApplicationUid: String) {
        val conditionalQuestions =
            formConditionalQuestionRepository.getConditionalFullQuestionsByFormApplication(formApplicationUid)
        val answersMap = mutableMapOf<String, FormAnswer>()
        for (cq in conditionalQuestions) {
            val parentQuestionAnswer = getFormAnswerAndResetDefaultConditionals(
                formApplicationUid,
                cq.parentQuestionUid,
                answersMap,
            )
            val questionAnswer = getFormAnswerAndResetDefaultConditionals(
                formApplicationUid,
                cq.questionUid!!,
                answersMap,
            )
            // A rule whose parent answer is missing or not editable is skipped, so its target
            // keeps the reset defaults.
            if (parentQuestionAnswer != null && parentQuestionAnswer.editable) {
                val valueUids = parentQuestionAnswer.valueUids
                var parentAnswered =
                    (!valueUids.isNullOrEmpty())
                // With parentQuestionOptionUid "B" and valueUids ["A","B"], the parent counts as
                // answered; with no option uid, any selected value counts.
                parentAnswered =
                    parentAnswered && (cq.parentQuestionOptionUid.isNullOrEmpty()
                            || cq.parentQuestionOptionUid in valueUids!!)
                // Operator 1 applies the action when the parent option is answered, operator 2 when it is not
                val applyConditional = when (cq.operator) {
                    1 -> parentAnswered
                    2 -> !parentAnswered
                    else -> false
                }
                if (applyConditional && questionAnswer != null) {
                    when (cq.formConditionalActionId) {
                        // applyConditional is true in this branch, so action 1 locks the answer
                        // and action 2 marks it required.
                        1 -> questionAnswer.editable = !applyConditional
                        2 -> questionAnswer.isConditionalRequired = applyConditional
                    }
                }
            }
        }
        // Saves every answer fetched in this pass, including those that were only reset and
        // matched no rule.
        evaluationFormApplicationRepository.updateFormAnswer(answersMap.values.toList())
    }

    /**
     * The reset happens only on the first fetch of a question, so a later lookup returns the
     * cached, possibly changed answer.
     */
    private suspend fun getFormAnswerAndResetDefaultConditionals(
        formApplicationUid: String,
        formQuestionUid: String,
        answersMap: MutableMap<String, FormAnswer>
    ): FormAnswer? {
        if (formQuestionUid in answersMap) {
            return answersMap[formQuestionUid]!!
        }
        val answer = evaluationFormApplicationRepository.getFormAnswers(formApplicationUid, formQuestionUid)
        if (answer != null) {
            answersMap[formQuestionUid] = answer
            answer.isConditionalRequired = false
            answer.editable = true
        }
        return answer
    }

    suspend fun finishRelatedInventoryFormApplications() {
        // Uses the last emitted list; if nothing has loaded yet, nothing is finished.
        questionsAndAnswers.value?.forEach {
            if (it.editable && !it.productFormTemplateUid.isNullOrEmpty()) {
                val valueUids = it.valueUids
                if (!valueUids.isNullOrEmpty()) {
                    // Passes the first selected value uid and the latest location, which may still
                    // be null.
                    inventoryFormApplicationRepository.finishInventoryFormApplication(
                        valueUids.first(),
                        currentLocation.value,
                    )
                }
            }
        }
    }

}
