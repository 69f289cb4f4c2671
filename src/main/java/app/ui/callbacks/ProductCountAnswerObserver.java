/*
 * Turns the live product count of a linked form application into the answer of one evaluation
 * question, and saves and redraws only when the resulting text changes.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EvaluationFormApplicationViewModel;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the observed product count into the question's answer value. When the value changes,
 * the answer is passed to the view model, the question adapter is refreshed and the fragment's
 * flag is set.
 */
public final class ProductCountAnswerObserver implements Observer<Integer> {

    public final QuestionAndAnswerView question;
    public final EvaluationFormApplicationFragment fragment;

    public ProductCountAnswerObserver(QuestionAndAnswerView question, EvaluationFormApplicationFragment fragment) {
        this.question = question;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer quantity) {
        QuestionAndAnswerView question = this.question;
        EvaluationFormApplicationFragment fragment = this.fragment;

        // A count of 3 gives "3 producto(s)", while 0 or less gives null, which clears the answer;
        // a null count would throw on unboxing.
        String value = quantity > 0 ? quantity + " producto(s)" : null;

        // areEqual accepts null on either side, so repeated emissions of the same count, including
        // repeated zeros, cause no update or refresh.
        if (!Intrinsics.areEqual(question.getFormAnswerValue(), value)) {
            question.setFormAnswerValue(value);

            EvaluationFormApplicationViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel.updateFormAnswer(question);

            RecyclerView.Adapter formQuestionAdapter = fragment.formQuestionAdapter;
            if (formQuestionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formQuestionAdapter");
                throw null;
            }
            // The whole list is redrawn because this observer does not know the row position of
            // the question.
            formQuestionAdapter.notifyDataSetChanged();
            // The questions observer checks this flag and skips registering new count observers
            // for type 7 questions once it is set.
            fragment.pendingSubForm = true;
        }
    }
}
