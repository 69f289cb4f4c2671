package app.ui.callbacks;

import androidx.lifecycle.Observer;
import app.viewmodel.EvaluationFormApplicationViewModel;
import app.viewmodel.SetFormApplicationUidCoroutine;
import com.valleno.tradex.data.entity.FormApplication;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;

/**
 * Observes the active form application loaded by the evaluation form fragment.
 * When a form application is available and its uid differs from the current one, the uid is set
 * on the view model and a coroutine is launched with it.
 */
public final class FormApplicationUidObserver implements Observer<FormApplication> {

    public final EvaluationFormApplicationFragment fragment;

    public FormApplicationUidObserver(EvaluationFormApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(FormApplication formApplication) {
        EvaluationFormApplicationFragment fragment = this.fragment;
        // A missing form application is ignored, leaving the trigger and the coroutine untouched.
        if (formApplication == null)
            return;

        EvaluationFormApplicationViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            pd.j_2.k("viewModel");
            throw null;
        }

        String uid = formApplication.getUid();

        // distinctUntilChanged
        androidx.lifecycle.v_2<String> liveFormAnswerUid = viewModel.formAnswerUidTrigger;
        // Only a uid different from the one the trigger already holds is passed on and starts the
        // coroutine. Repeat emissions of the same form application do nothing.
        if (!pd.j_2.a(liveFormAnswerUid.d(), uid)) {
            liveFormAnswerUid.i(uid);
            r4.t_2.F(gb.b_2.y(viewModel), new SetFormApplicationUidCoroutine(viewModel, uid, null));
        }
    }
}
