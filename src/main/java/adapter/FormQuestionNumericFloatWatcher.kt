package adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a numeric answer that allows decimals (see attributes) to one decimal point: a second '.'
 * is taken out again and the cursor goes to the end.
 */
class FormQuestionNumericFloatWatcher(
    private val editText: EditText,
    private val attributes: HashMap<String, Any>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: return
        if (text.count { it == '.' } > 1) {
            val typed = editText.selectionStart - 1
            editText.setText(if (typed >= 0 && text[typed] == '.') text.removeRange(typed, typed + 1) else text.dropLast(1))
            editText.setSelection(editText.text.length)
        }
    }
}
