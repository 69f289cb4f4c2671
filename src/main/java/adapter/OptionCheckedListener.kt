/*
 * Radio-group listener that turns a checked option into the question's answer. It reads the option
 * from the radio's tag, stores its uid and value on the question, and notifies the owning adapter.
 * It does nothing for questions without options or when the current answer is checked again.
 */
package adapter

import android.view.View
import android.widget.RadioGroup
import com.valleno.tradex.data.entity.FormQuestionOption
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import app.util2.EventType

class OptionCheckedListener(
    val questionAndAnswer: QuestionAndAnswerView,
    val owner: QuestionAnswerAdapter
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Android passes -1 when the group's check is cleared, so clearing never changes the
        // answer.
        if (checkedId >= 0) {
            val radio = group!!.findViewById<View>(checkedId)
            val formQuestionOption = radio.tag as FormQuestionOption
            if (questionAndAnswer.sortedFormQuestionOptions!=null &&  formQuestionOption.uid != questionAndAnswer.formAnswerOptionUid) {
                questionAndAnswer.valueUids = arrayOf(formQuestionOption.uid)
                questionAndAnswer.setValue(formQuestionOption.value)
                owner.onAnswerChanged.invoke(questionAndAnswer, EventType.ON_ITEM_SELECTED)
            }
        }
    }
}
