package adapter

import android.text.Editable
import android.text.TextWatcher
import app.util2.EventType
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView

/**
 * Stores each edit of a typed answer on its question and reports it with ON_TEXT_CHANGED, which
 * only updates the cached answer; the focus listener saves it.
 */
class QuestionTextWatcher(
    private val question: QuestionAndAnswerView,
    private val onAnswerChanged: (QuestionAndAnswerView, EventType) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        question.setValue(editable.toString())
        onAnswerChanged.invoke(question, EventType.ON_TEXT_CHANGED)
    }
}
