package adapter

import android.view.View
import android.widget.CheckBox
import app.util2.EventType
import com.valleno.tradex.data.entity.FormQuestionOption
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView

/**
 * Checkbox clicks of a multiple-choice question. The clicked option's uid joins or leaves
 * valueUids, the answer becomes the chosen options' values joined by commas (null when none is
 * left), and the change is reported with ON_ITEM_SELECTED. kind is the lambda-group code the row
 * passes (1), the only one there is.
 */
class OptionClickListener(
    private val adapter: QuestionAnswerAdapter,
    private val kind: Int,
    private val question: QuestionAndAnswerView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checkBox = view as CheckBox
        // Each checkbox's tag must hold its FormQuestionOption, or this cast fails.
        val option = checkBox.tag as FormQuestionOption
        val uids = question.valueUids.orEmpty().filter { it != option.uid }.toMutableList()
        if (checkBox.isChecked) {
            uids.add(option.uid)
        }
        question.valueUids = uids.toTypedArray()
        val values = question.formQuestionOptions.orEmpty()
            .filter { it.uid in uids }
            .map { it.value }
        question.setValue(if (values.isEmpty()) null else values.joinToString(","))
        adapter.onAnswerChanged.invoke(question, EventType.ON_ITEM_SELECTED)
    }
}
