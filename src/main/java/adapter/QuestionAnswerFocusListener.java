package adapter;

import android.view.View;
import android.widget.EditText;

import app.util2.EventType;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;

public final class QuestionAnswerFocusListener implements View.OnFocusChangeListener {
    public final QuestionAndAnswerView questionAndAnswer;
    public final QuestionAnswerAdapter owner;

    public QuestionAnswerFocusListener(QuestionAndAnswerView questionAndAnswer, QuestionAnswerAdapter owner) {
        this.questionAndAnswer = questionAndAnswer;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        QuestionAndAnswerView questionAndAnswer = this.questionAndAnswer;
        pd.j_2.f("$questionAndAnswer", questionAndAnswer);
        QuestionAnswerAdapter this_ = this.owner;
        pd.j_2.f("this$0", this_);
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            String text = editText.getText().toString();
            String formAnswerValue = questionAndAnswer.getFormAnswerValue();
            String currentValue = formAnswerValue;
            // A missing answer compares as empty text, so an untouched empty field counts as
            // unchanged.
            if (formAnswerValue == null) {
                currentValue = "";
            }

            // Fires on any text difference, even while focused. It also fires on focus loss for a
            // dirty answer whose text already matches.
            if (!pd.j_2.a(text, currentValue) || !hasFocus && questionAndAnswer.isDirty()) {
                questionAndAnswer.setValue(editText.getText().toString());
                EventType eventType = EventType.ON_FOCUS_CHANGED;
				this_.onAnswerChanged.invoke(questionAndAnswer, eventType);
            }
        }

    }
}
