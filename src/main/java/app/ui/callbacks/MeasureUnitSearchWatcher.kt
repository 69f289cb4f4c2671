package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher

/**
 * Records the packaging answer: the uid of the measure unit whose name the packaging field shows,
 * or null while the text names none.
 */
class MeasureUnitSearchWatcher(private val fragment: ProductFormApplicationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val model = fragment.productFormApplicationViewModel
        val measureUnit = model.questionAndAnswer.value?.getMeasureUnits()?.firstOrNull { it.toString() == s.toString() }
        model.errorMessage.value = measureUnit?.uid
    }

    override fun afterTextChanged(s: Editable?) {}
}
