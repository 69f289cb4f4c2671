package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher

/**
 * Records the not-available-reason answer: the option uid of the reason the field shows, or null
 * while the text names none.
 */
class NotAvailableReasonWatcher(private val fragment: ProductFormApplicationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val model = fragment.productFormApplicationViewModel
        val option = model.questionAndAnswer.value?.getNotAvailableReasonOptions()?.firstOrNull { it.toString() == s.toString() }
        model.selectedPhotoUid.value = option?.productQuestionOptionUid
    }

    override fun afterTextChanged(s: Editable?) {}
}
