/*
 * Handles three kinds of WorkManager updates, chosen by kind. Kinds 0 and 1 take the first
 * "OUTPUT" entry and, when it has finished with a non-empty "KEY_IMAGE_URI", start a coroutine in
 * the target's view model scope. That coroutine saves the photo URI either for the evaluation
 * form's selected question or for a promotion comment. Every other kind treats the list as
 * synchronization work for the main activity. While any entry is unfinished it shows the running
 * entity and a percentage, and once all have finished it hides the progress views and shows a
 * success or failure dialog.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkInfo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;
import com.valleno.tradex.ui.PromotionCommentDialog;
import com.valleno.tradex.ui.main.MainActivity;

import app.viewmodel.EvaluationFormApplicationViewModel;
import app.viewmodel.PromotionCommentViewModel;
import app.viewmodel.SavePhotoLocalUriCoroutine;
import app.viewmodel.SavePromotionCommentPhotoContinuationKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observa trabajos en segundo plano: la obtención de imágenes desde un archivo y la
 * sincronización. Actualiza la interfaz de usuario con el progreso de la sincronización y cuándo
 * ha finalizado.
 */
public final class SyncWorkObserver implements Observer<List<WorkInfo>> {

    /**
     * 0 is the evaluation form photo, 1 the promotion comment photo, and any other value the sync
     * progress.
     */
    public final int kind;

    /**
     * The fragment, dialog or activity that matches kind. onChanged casts it without a check.
     */
    public final Object target;

    public SyncWorkObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<WorkInfo> workInfoList) {
        String imageUri;
        switch (this.kind) {
            case 0:
                EvaluationFormApplicationFragment evaluationFormApplicationFragment = (EvaluationFormApplicationFragment) this.target;
                // This uses the same filter as the image observers: the first entry tagged
                // "OUTPUT", finished and with a non-empty "KEY_IMAGE_URI".
                List list = workInfoList;
                if (list == null || list.isEmpty()) {
                    return;
                }
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (((WorkInfo) item).getTags().contains("OUTPUT")) {
                        arrayList.add(item);
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                WorkInfo workInfo = (WorkInfo) arrayList.get(0);
                if (!workInfo.getState().isFinished() || TextUtils.isEmpty(imageUri = workInfo.getOutputData().getString("KEY_IMAGE_URI"))) {
                    return;
                }
                EvaluationFormApplicationViewModel evaluationFormApplicationViewModel = evaluationFormApplicationFragment.viewModel;
                // The selected question is captured here, before the coroutine starts, so a later
                // change of selection does not move where this photo is saved.
                QuestionAndAnswerView selectedQuestion = evaluationFormApplicationViewModel.getSelectedQuestionAndAnswer().getValue();
                Uri parse = Uri.parse(imageUri);
                // The coroutine runs in the view model's scope, so clearing that view model
                // cancels it. launch returns at once and this method does not wait for the save.
                BuildersKt.launch(ViewModelKt.getViewModelScope(evaluationFormApplicationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SavePhotoLocalUriCoroutine(evaluationFormApplicationViewModel, selectedQuestion, parse).run(continuation));
                return;
            case 1:
                PromotionCommentDialog promotionCommentDialog = (PromotionCommentDialog) this.target;
                List list2 = workInfoList;
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                Iterable iterable2 = list2;
                ArrayList arrayList2 = new ArrayList();
                for (Object item : iterable2) {
                    if (((WorkInfo) item).getTags().contains("OUTPUT")) {
                        arrayList2.add(item);
                    }
                }
                if (arrayList2.isEmpty()) {
                    return;
                }
                WorkInfo workInfo2 = (WorkInfo) arrayList2.get(0);
                if (!workInfo2.getState().isFinished() || TextUtils.isEmpty(imageUri = workInfo2.getOutputData().getString("KEY_IMAGE_URI"))) {
                    return;
                }
                PromotionCommentViewModel promotionCommentViewModel = promotionCommentDialog.promotionCommentViewModel;
                Uri parse2 = Uri.parse(imageUri);
                // Same pattern as the evaluation form branch: the parsed URI goes to
                // savePromotionCommentPhoto in the promotion comment view model's scope, which
                // cancels the work if that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(promotionCommentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SavePromotionCommentPhotoContinuationKt.savePromotionCommentPhoto(promotionCommentViewModel, parse2, continuation));
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                List workInfos = workInfoList;
                // An empty list changes nothing. No progress is shown, no dialog appears and the
                // progress views keep their current visibility.
                if (!workInfos.isEmpty()) {
                    Iterable workIterable = workInfos;
                    boolean isCollection = workIterable instanceof Collection;
                    // Todos los trabajos han terminado (o no hay ninguno)
                    boolean allFinished = true;
                    // allFinished stays true only if every entry has finished. One entry still
                    // running or queued keeps the progress display going.
                    if (!isCollection || !((Collection) workIterable).isEmpty()) {
                        Iterator it = workIterable.iterator();
                        while (it.hasNext()) {
                            if (!((WorkInfo) it.next()).getState().isFinished()) {
                                allFinished = false;
                                break;
                            }
                        }
                    }
                    // While any entry is unfinished the method returns after updating the bar, so
                    // a dialog appears only for an update in which every entry has finished. Each
                    // such update shows a dialog again, so repeated deliveries of a finished list
                    // repeat it.
                    if (!allFinished) {
                        // For each RUNNING entry with an "Entity" progress value, that value is
                        // looked up as the name of a string resource in the app package and shown.
                        // When several entries are running, the last one in the list sets the
                        // text.
                        Iterator runningIterator = workIterable.iterator();
                        while (runningIterator.hasNext()) {
                            WorkInfo runningInfo = (WorkInfo) runningIterator.next();
                            if (runningInfo.getState() == WorkInfo.State.RUNNING) {
                                String entity = runningInfo.getProgress().getString("Entity");
                                if (entity != null) {
                                    TextView textView = mainActivity.progressMessageView;
                                    Context applicationContext = mainActivity.getApplicationContext();
                                    Resources resources = applicationContext.getResources();
                                    textView.setText(resources.getString(resources.getIdentifier(entity, "string", applicationContext.getPackageName())));
                                }
                            }
                        }
                        // Cuenta los trabajos terminados o en ejecución
                        int count = 0;
                        if (!isCollection || !((Collection) workIterable).isEmpty()) {
                            Iterator countedIterator = workIterable.iterator();
                            while (countedIterator.hasNext()) {
                                WorkInfo countedInfo = (WorkInfo) countedIterator.next();
                                // Finished and running entries count toward the bar; enqueued and
                                // blocked ones do not. The guard throws if the count wraps below
                                // zero.
                                if ((countedInfo.getState().isFinished() || countedInfo.getState() == WorkInfo.State.RUNNING) && ++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        LinearProgressIndicator progressBar = mainActivity.progressBar;
                        // The percentage of counted entries is truncated toward zero. For example,
                        // 1 succeeded, 1 running and 1 enqueued give 2 / 3 * 100 = 66.67, which is
                        // shown as 66.
                        progressBar.setProgress((int) ((double) count / workInfos.size() * 100));
                        View progressView = mainActivity.progressBar;
                        progressView.animate();
                        return;
                    }
                    // This is reached only when every entry has finished. A single FAILED entry
                    // is enough for the failure message.
                    boolean anyFailed = false;
                    if (!isCollection || !((Collection) workIterable).isEmpty()) {
                        Iterator it4 = workIterable.iterator();
                        while (it4.hasNext()) {
                            if (((WorkInfo) it4.next()).getState() == WorkInfo.State.FAILED) {
                                anyFailed = true;
                                break;
                            }
                        }
                    }
                    if (anyFailed) {
                        MaterialAlertDialogBuilder failureBuilder = new MaterialAlertDialogBuilder(mainActivity, 0);
                        failureBuilder.setMessage(R.string.failure_sync_message);
                        // The accept button uses ActionClickListener with kind 1, whose click
                        // closes the main activity's drawers.
                        failureBuilder.setPositiveButton(R.string.accept, new ActionClickListener(1, mainActivity));
                        failureBuilder.create().show();
                        View failureProgressView = mainActivity.progressBar;
                        // Both progress views are hidden right after the dialog is shown, in the
                        // failure branch and in the success branch alike.
                        failureProgressView.setVisibility(View.GONE);
                        View failureMessageView = mainActivity.progressMessageView;
                        failureMessageView.setVisibility(View.GONE);
                    } else {
                        MaterialAlertDialogBuilder successBuilder = new MaterialAlertDialogBuilder(mainActivity, 0);
                        successBuilder.setMessage(R.string.successful_sync_message);
                        // The success dialog's accept action is FragmentActionDialogListener with
                        // kind 1, not the listener used for failure.
                        successBuilder.setPositiveButton(R.string.accept, new FragmentActionDialogListener(1, mainActivity));
                        successBuilder.create().show();
                        View successProgressView = mainActivity.progressBar;
                        successProgressView.setVisibility(View.GONE);
                        View successMessageView = mainActivity.progressMessageView;
                        successMessageView.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }
}
