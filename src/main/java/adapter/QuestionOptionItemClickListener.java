/*
 * Records the option chosen from a question's dropdown list. When the clicked item is a
 * FormQuestionOption whose value differs from the current answer, it either clears the answer or
 * stores the option's uid and value. It then calls QuestionAnswerAdapter's onAnswerChanged with
 * ON_ITEM_SELECTED. Picking an option whose value equals the stored answer does nothing.
 */
package adapter;

import android.view.View;
import android.widget.AdapterView;

import app.util2.EventType;
import com.valleno.tradex.data.entity.FormQuestionOption;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionOptionItemClickListener implements AdapterView.OnItemClickListener {
    public final QuestionAndAnswerView questionAndAnswer;
    public final QuestionAnswerAdapter owner;

    public QuestionOptionItemClickListener(QuestionAndAnswerView questionAndAnswer, QuestionAnswerAdapter owner) {
        this.questionAndAnswer = questionAndAnswer;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int itemPos, long itemId) {
        QuestionAndAnswerView questionAndAnswer = this.questionAndAnswer;
        Intrinsics.checkNotNullParameter(questionAndAnswer, "$questionAndAnswer");
        QuestionAnswerAdapter questionAnswerAdapter = this.owner;
        Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$0");
        Object item = adapterView != null ? adapterView.getItemAtPosition(itemPos) : null;
        if (item instanceof FormQuestionOption) {
            FormQuestionOption option = (FormQuestionOption) item;
            // Intrinsics.areEqual is null-safe. A null option value compared with a null stored
            // answer counts as equal, so that click is skipped.
            if (!Intrinsics.areEqual(option.getValue(), questionAndAnswer.getFormAnswerValue())) {
                // the placeholder option clears the answer
                if (Intrinsics.areEqual(option.getUid(), "00000-00000")) {
                  // Clearing leaves an empty uid array rather than null, and a null value.
                  questionAndAnswer.setValueUids(new String[0]);
                  questionAndAnswer.setValue(null);
                  EventType clearedEvent = EventType.ON_ITEM_SELECTED;
				  questionAnswerAdapter.onAnswerChanged.invoke(questionAndAnswer, clearedEvent);
                } else {
                  // Replaces any earlier uids with a one-element array holding this option's uid.
                  questionAndAnswer.setValueUids(new String[]{option.getUid()});
                  questionAndAnswer.setValue(option.getValue());
                  EventType selectedEvent = EventType.ON_ITEM_SELECTED;
				  questionAnswerAdapter.onAnswerChanged.invoke(questionAndAnswer, selectedEvent);
                }
            }
        }

    }
}
