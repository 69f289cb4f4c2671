package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.EvaluationFormApplicationViewModel;
import app.viewmodel.SetFormApplicationUidCoroutine;
import com.valleno.tradex.data.entity.FormApplication;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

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
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        String uid = formApplication.getUid();

        // distinctUntilChanged
        MutableLiveData<String> liveFormAnswerUid = viewModel.getFormAnswerUidTrigger();
        // Only a uid different from the one the trigger already holds is passed on and starts the
        // coroutine. Repeat emissions of the same form application do nothing.
        if (!Intrinsics.areEqual(liveFormAnswerUid.getValue(), uid)) {
            liveFormAnswerUid.postValue(uid);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SetFormApplicationUidCoroutine(viewModel, uid).run(continuation));
        }
    }
}
