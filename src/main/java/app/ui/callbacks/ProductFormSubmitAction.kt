/*
 * Collects answers from the view model's live values into a map keyed by question type id, then
 * lists the required questions that still have no answer. That list goes to model.questions and
 * the outcome to model.isDraft before any save. The form is saved only when nothing required is
 * missing and a user is signed in. A new application is saved through save; an existing one goes
 * through launchRepositoryOperation with a ProductFormSaveAction.
 */
package app.ui.callbacks

import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.entity.ProductFormQuestion
import app.viewmodel.ProductFormSaveAction
import app.viewmodel.launchRepositoryOperation
import app.viewmodel.save
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda

class ProductFormSubmitAction(private val fragment: ProductFormApplicationFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

        val model = fragment.productFormApplicationViewModel

        // Keys 1 to 5 are question type ids, matched against productQuestionTypeId in the filter
        // below.
        val answerFields = hashMapOf<Int, String>()

        val barcodeEdit = model.validationMessage.value

        if (!barcodeEdit.isNullOrEmpty()) {
            answerFields[1] = barcodeEdit

            // toInt throws NumberFormatException on non-numeric text. The photo uid is stored as
            // answer 5 only when this value is 0.
            if (barcodeEdit.toInt() == 0) {
                model.selectedPhotoUid.value?.run {
                    if (isNotEmpty()) {
                        answerFields[5] = this
                    }
                }
            }
        }

        val amountEdit = model.errorMessage.value

        if (!amountEdit.isNullOrEmpty()) {
            answerFields[2] = amountEdit
        }

        val purchasePrice = model.saveMessage.value

        if (!purchasePrice.isNullOrEmpty()) {
            answerFields[3] = purchasePrice
        }

        val questionAndAnswer = model.questionAndAnswer.value

        questionAndAnswer?.getQuestionsMap()?.also {

            if (it.isNotEmpty()) {

                // The date answer is filled only when a date was picked or restored and the
                // questions include type 4. `currentTime` must be set or `!!` throws.
                if (it.keys.contains(4) && model.isExisting) {

                    val formatter = SimpleDateFormat("yyyy-MM-dd")

                    val startDateMillis = model.currentTime.value!!

                    // Formatted in the device's default time zone, as a date such as 2020-01-31.
                    answerFields[4] = formatter.format(Date(startDateMillis))
                }
            }
        }

        var filteredQuestions: MutableList<ProductFormQuestion>? = null

        questionAndAnswer?.run {

            // productFormQuestions must be non-null whenever questionAndAnswer exists, or `!!`
            // throws.
            filteredQuestions = productFormQuestions!!.filter {

                val isMissing = it.required && !answerFields.keys.contains(it.productQuestionTypeId)

                isMissing

            }.toMutableList()
        }

        // True means no required answer is missing. Example: required types 1 and 4 with only type
        // 1 answered leaves type 4 in the list, so this is false and nothing is saved. When
        // questionAndAnswer is null it is also false.
        val isDraft = filteredQuestions?.isEmpty() ?: false

        filteredQuestions?.also {
            model.questions.value = it
        }

        model.isDraft.value = isDraft

        if (isDraft) {
            FirebaseAuth.getInstance().currentUser?.also {
                if (model.formApplicationUid == null) {
                    model.save(
                        formApplicationArgs = it,
                        listExtraFieldValue = answerFields,
                    )
                } else {
                    model.launchRepositoryOperation(
                        ProductFormSaveAction(
                            viewModel = model,
                            formValues = answerFields,
                        )::run
                    )
                }
            }
        }
    }
}
