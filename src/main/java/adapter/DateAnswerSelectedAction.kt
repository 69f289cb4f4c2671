/*
 * Handles a picked date: formats the Long with formatDate, stores the text on the question, then
 * reports the change to the adapter as ON_ITEM_SELECTED.
 */
package adapter

import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import app.util2.EventType
import app.util2.AppUtils.formatDate

internal class DateAnswerSelectedAction(private val question: QuestionAndAnswerView, private val adapter: QuestionAnswerAdapter) :
    Function1<Long, Unit> {

    override fun invoke(selectedDate: Long) {
        val formatDateResult = formatDate(selectedDate)
        question.setValue(formatDateResult)
        adapter.onAnswerChanged(question, EventType.ON_ITEM_SELECTED)
    }
}
