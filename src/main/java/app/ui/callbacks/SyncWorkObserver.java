package app.ui.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;
import com.valleno.tradex.ui.PromotionCommentDialog;
import com.valleno.tradex.ui.main.MainActivity;

import app.viewmodel.EvaluationFormApplicationViewModel;
import app.viewmodel.PromotionCommentViewModel;
import app.viewmodel.SavePhotoLocalUriCoroutine;
import app.viewmodel.SavePromotionCommentPhotoContinuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observa trabajos en segundo plano: la obtención de imágenes desde un archivo y la
 * sincronización. Actualiza la interfaz de usuario con el progreso de la sincronización y cuándo
 * ha finalizado.
 */
public final class SyncWorkObserver implements androidx.lifecycle.w_2 {

    /**
     * 0 expects an EvaluationFormApplicationFragment, 1 a PromotionCommentDialog, and any other
     * value a MainActivity.
     */
    public final int kind;

    public final Object target;

    public SyncWorkObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.w_2
    public final void d(Object obj) {
        String imageUri;
        switch (this.kind) {
            case 0:
                EvaluationFormApplicationFragment evaluationFormApplicationFragment = (EvaluationFormApplicationFragment) this.target;
                int defaultIndex = EvaluationFormApplicationFragment.defaultIndex;
                // This uses the same filter as the image observers: the first entry whose d
                // contains "OUTPUT", with b.d() true and a non-empty "KEY_IMAGE_URI".
                List list = (List) obj;
                if (list == null || list.isEmpty()) {
                    return;
                }
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((i2.p_2) obj2).d.contains("OUTPUT")) {
                        arrayList.add(obj2);
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                i2.p_2 workInfo = (i2.p_2) arrayList.get(0);
                if (!workInfo.b.d() || TextUtils.isEmpty(imageUri = workInfo.c.b("KEY_IMAGE_URI"))) {
                    return;
                }
                EvaluationFormApplicationViewModel evaluationFormApplicationViewModel = evaluationFormApplicationFragment.viewModel;
                // The question is read when the image arrives, so the photo goes to whichever
                // question is selected at that moment.
                QuestionAndAnswerView selectedQuestion = evaluationFormApplicationViewModel.selectedQuestionAndAnswer.d();
                Uri parse = Uri.parse(imageUri);
                r4.t_2.F(gb.b_2.y(evaluationFormApplicationViewModel), new SavePhotoLocalUriCoroutine(evaluationFormApplicationViewModel, selectedQuestion, parse, null));
                return;
            case 1:
                PromotionCommentDialog promotionCommentDialog = (PromotionCommentDialog) this.target;
                int initialState = PromotionCommentDialog.INITIAL_STATE;
                List list2 = (List) obj;
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                Iterable iterable2 = list2;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable2) {
                    if (((i2.p_2) obj3).d.contains("OUTPUT")) {
                        arrayList2.add(obj3);
                    }
                }
                if (arrayList2.isEmpty()) {
                    return;
                }
                i2.p_2 workInfo2 = (i2.p_2) arrayList2.get(0);
                if (!workInfo2.b.d() || TextUtils.isEmpty(imageUri = workInfo2.c.b("KEY_IMAGE_URI"))) {
                    return;
                }
                PromotionCommentViewModel promotionCommentViewModel = promotionCommentDialog.promotionCommentViewModel;
                Uri parse2 = Uri.parse(imageUri);
                r4.t_2.F(gb.b_2.y(promotionCommentViewModel), new SavePromotionCommentPhotoContinuation(promotionCommentViewModel, parse2, null));
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // An empty list leaves the progress views and dialogs untouched.
                List workInfos = (List) obj;
                if (!workInfos.isEmpty()) {
                    Iterable workIterable = workInfos;
                    boolean isCollection = workIterable instanceof Collection;
                    // Todos los trabajos han terminado (o no hay ninguno)
                    boolean allFinished = true;
                    // allFinished stays true only if b.d() holds for every entry. One entry
                    // without it keeps the progress display going.
                    if (!isCollection || !((Collection) workIterable).isEmpty()) {
                        Iterator it = workIterable.iterator();
                        while (it.hasNext()) {
                            if (!((i2.p_2) it.next()).b.d()) {
                                allFinished = false;
                                break;
                            }
                        }
                    }
                    if (!allFinished) {
                        Iterator it2 = workIterable.iterator();
                        while (it2.hasNext()) {
                            // Every RUNNING entry with an "Entity" value overwrites the message,
                            // so the last such entry in list order is the one shown.
                            i2.p_2 runningInfo = (i2.p_2) it2.next();
                            if (runningInfo.b == i2.p_2.a.RUNNING) {
                                // The "Entity" value must name a string resource in the app
                                // package. getIdentifier returns 0 for unknown names, and
                                // getString(0) throws Resources.NotFoundException.
                                String entity = runningInfo.e.b("Entity");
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
                            Iterator it3 = workIterable.iterator();
                            while (it3.hasNext()) {
                                i2.p_2 countedInfo = (i2.p_2) it3.next();
                                // If count wraps past Integer.MAX_VALUE it turns negative, and
                                // this throws instead of reporting a negative percentage.
                                if ((countedInfo.b.d() || countedInfo.b == i2.p_2.a.RUNNING) && ++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        x7.b_2 progressBar = mainActivity.progressBar;
                        // Dividing as double keeps the fraction before scaling. 3 counted of 4
                        // gives 75, and 1 of 3 gives 33 after the int cast truncates 33.3. Integer
                        // division would give 0 in both cases.
                        progressBar.setProgress((int) ((double) count / workInfos.size() * 100));
                        View progressView = mainActivity.progressBar;
                        progressView.animate();
                        return;
                    }
                    // This is reached only when every entry satisfies b.d(). A single FAILED entry
                    // is enough for the failure message.
                    boolean anyFailed = false;
                    if (!isCollection || !((Collection) workIterable).isEmpty()) {
                        Iterator it4 = workIterable.iterator();
                        while (it4.hasNext()) {
                            if (((i2.p_2) it4.next()).b == i2.p_2.a.FAILED) {
                                anyFailed = true;
                                break;
                            }
                        }
                    }
                    if (anyFailed) {
                        // Both outcomes show a dialog and then hide the progress bar and message.
                        // Only the message text and the button listener differ.
                        o7.b_2 failureBuilder = new o7.b_2(mainActivity, 0);
                        failureBuilder.b(R.string.failure_sync_message);
                        failureBuilder.d(R.string.accept, new ActionClickListener(1, mainActivity));
                        failureBuilder.a().show();
                        View failureProgressView = mainActivity.progressBar;
                        failureProgressView.setVisibility(View.GONE);
                        View failureMessageView = mainActivity.progressMessageView;
                        failureMessageView.setVisibility(View.GONE);
                    } else {
                        o7.b_2 successBuilder = new o7.b_2(mainActivity, 0);
                        successBuilder.b(R.string.successful_sync_message);
                        successBuilder.d(R.string.accept, new SyncAcceptClickListener(1, mainActivity));
                        successBuilder.a().show();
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
