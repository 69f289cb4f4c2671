/*
 * Saves a typed answer when a text field's focus changes. It compares the EditText's text with the
 * stored form answer value. When they differ, or when focus leaves a question marked dirty, it
 * copies the text into the question and notifies QuestionAnswerAdapter's onAnswerChanged with
 * ON_FOCUS_CHANGED. Views other than EditText are ignored.
 */
package adapter;

import android.view.View;
import android.widget.EditText;

import app.util2.EventType;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(questionAndAnswer, "$questionAndAnswer");
        QuestionAnswerAdapter questionAnswerAdapter = this.owner;
        Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$0");
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            String text = editText.getText().toString();
            String formAnswerValue = questionAndAnswer.getFormAnswerValue();
            String currentValue = formAnswerValue;
            // A null stored answer counts as empty text. So leaving an untouched empty field sends
            // nothing unless the question is dirty.
            if (formAnswerValue == null) {
                currentValue = "";
            }

            // A text that differs triggers both when focus is gained and when it is lost. && binds
            // tighter than ||, so the dirty check applies only when focus is lost.
            if (!Intrinsics.areEqual(text, currentValue) || !hasFocus && questionAndAnswer.isDirty()) {
                questionAndAnswer.setValue(editText.getText().toString());
                EventType eventType = EventType.ON_FOCUS_CHANGED;
				questionAnswerAdapter.onAnswerChanged.invoke(questionAndAnswer, eventType);
            }
        }

    }
}
