/*
 * Fills the product form dialog from an observed question-and-answer view. It sets the header
 * title and reloads the packaging and not-available-reason dropdowns with their first entry shown.
 * It also rebuilds the dialog's question view. If saved answers exist, they then overwrite fields
 * by question type, with options looked up through the fragment's view model. Without answers, the
 * packaging dropdown shows the first unit that question type 2 lists as a default. That unit is
 * read from the dropdown's current adapter.
 */
package app.ui.callbacks

import adapter.SpinnerAdapter
import android.widget.ArrayAdapter
import app.databinding.HeaderBinding
import app.databinding.ProductFormDialogBinding
import com.valleno.tradex.data.entity.MeasureUnit
import com.valleno.tradex.data.entity.ProductFormQuestionOption
import com.valleno.tradex.data.entity.view.ProductFormDialogView
import com.valleno.tradex.data.entity.view.ProductQuestionAndAnswerView
import java.text.SimpleDateFormat

internal class ProductFormObserver(
    private val headerBinding: HeaderBinding,
    private val measureUnitAdapter: SpinnerAdapter<MeasureUnit>,
    private val formBinding: ProductFormDialogBinding,
    private val notAvailableReasonAdapter: ArrayAdapter<ProductFormQuestionOption>,
    private val fragment: ProductFormApplicationFragment
) : (ProductQuestionAndAnswerView?) -> Unit {
    override fun invoke(view: ProductQuestionAndAnswerView?) {
        view?.let { productForm ->
            if (productForm.getProductCategory() != null && productForm.getProduct() != null) {
                // The title is the category name, a space, then the product name. For example,
                // "Bebidas" and "Agua" give "Bebidas Agua". The title is set only when both exist.
                headerBinding.titleText.text = String.format(
                    "%s %s",
                    productForm.getProductCategory()!!.name,
                    productForm.getProduct()!!.name
                )
            }

            // Clearing first stops units from an earlier emission from piling up. A null or empty
            // unit list leaves the adapter empty and the dropdown text unchanged.
            measureUnitAdapter.clear()
            if (!productForm.getMeasureUnits().isNullOrEmpty()) {
                measureUnitAdapter.addAll(productForm.getMeasureUnits()!!)
                // Passing false shows the first unit without filtering the dropdown list.
                formBinding.packagingSpinner.setText(productForm.getMeasureUnits()!![0].toString(), false)
            }

            // The not-available reasons use the same clear-then-fill pattern.
            notAvailableReasonAdapter.clear()
            if (!productForm.getNotAvailableReasonOptions().isNullOrEmpty()) {
                notAvailableReasonAdapter.addAll(productForm.getNotAvailableReasonOptions()!!)
                formBinding.notAvailableReasonSpinner.setText(
                    productForm.getNotAvailableReasonOptions()!![0].toString(),
                    false
                )
            }

            productForm.getQuestionsMap()?.let {
                // A null questions map keeps the previously bound dialog view.
                formBinding.productFormDialog = ProductFormDialogView(it)
            }

            // Answers with a null or empty value are skipped, so their fields keep what was set
            // above.
            if (!productForm.answers.isNullOrEmpty()) {
                productForm.answers!!.forEach {
                    if (!it.value.isNullOrEmpty()) {
                        // Question type ids: 1 and 3 are text answers, 2 the packaging unit,
                        // 4 the expiration date, 5 the not-available reason
                        when (it.productQuestionTypeId) {
                            1 -> formBinding.quantityLayout.editText!!.setText(
                                it.value
                            )
                            2 -> {
                                // Looks up the unit whose uid equals the stored answer, using the
                                // view model's current value rather than this emission. If none
                                // matches, the text is set to empty.
                                formBinding.packagingSpinner.setText(
                                    fragment.productFormApplicationViewModel.questionAndAnswer.value
                                        ?.getMeasureUnits()?.find { uid -> uid.uid == it.value }
                                        ?.toString().orEmpty(), false
                                )
                            }
                            3 -> formBinding.priceLayout.editText!!.setText(
                                it.value
                            )
                            4 -> {
                                val view = formBinding.calendarView
                                // The answer is parsed as year-month-day in the default time zone,
                                // which gives that day's midnight in milliseconds.
                                view.date =
                                    SimpleDateFormat(
                                        "yyyy-MM-dd"
                                    ).parse(it.value).time
                                // Marks the form as holding an existing answer and copies the
                                // shown date into the view model's currentTime.
                                fragment.productFormApplicationViewModel.isExisting = true
                                fragment.productFormApplicationViewModel.currentTime.value = view.date
                            }
                            5 -> {
                                // Matches the stored answer against option uids, again through the
                                // view model's value. An unmatched value leaves the spinner blank.
                                formBinding.notAvailableReasonSpinner.setText(
                                    fragment.productFormApplicationViewModel.questionAndAnswer.value
                                        ?.getNotAvailableReasonOptions()
                                        ?.find { uid -> uid.productQuestionOptionUid == it.value }
                                        ?.toString().orEmpty(),
                                    false
                                )
                            }
                        }
                    }
                }
            } else {
                val adapter = formBinding.packagingSpinner.adapter
                // Copies the dropdown adapter's items into a list, casting each to a measure unit.
                val measureUnitList =
                    List(adapter.count) { index -> adapter.getItem(index) as MeasureUnit }

                val measureUnitQuestion = productForm.getQuestionsMap()?.let { questionsMap ->
                    if (questionsMap.containsKey(2)) {
                        questionsMap[2]
                    } else {
                        null
                    }
                }
                // A missing questionsMap or defaultSelectionUids leaves the spinner as it is.
                // The first listed unit whose uid is among the defaults
                // wins.
                val measureUnit = productForm.getQuestionsMap()?.get(2)
                    ?.let { question ->
                        measureUnitList.find { question.defaultSelectionUids?.contains(it.uid) == true }
                    }
                // The shown text is the unit's name.
                measureUnit?.let { formBinding.packagingSpinner.setText(it.name, false) }
            }
        }
    }
}
