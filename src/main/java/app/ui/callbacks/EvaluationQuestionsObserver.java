package app.ui.callbacks;

import adapter.QuestionAnswerAdapter;
import androidx.lifecycle.Observer;
import app.viewmodel.EvaluationFormApplicationViewModel;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the list of form questions and feeds the section-aware list to the question adapter.
 *
 * <p>Whenever the section changes and the new section has a title, a title-only question is
 * inserted before its first question. Text questions followed by another text question get the
 * IME "next" action. Questions of type 7 with linked value uids observe the product count of the
 * linked form application.</p>
 */
public final class EvaluationQuestionsObserver implements Observer<List<QuestionAndAnswerView>> {

    public final EvaluationFormApplicationFragment fragment;
    public final QuestionAnswerAdapter formQuestionAdapter;

    public EvaluationQuestionsObserver(EvaluationFormApplicationFragment fragment,
                                QuestionAnswerAdapter formQuestionAdapter) {
        this.fragment = fragment;
        this.formQuestionAdapter = formQuestionAdapter;
    }

    @Override
    public final void onChanged(List<QuestionAndAnswerView> questions) {
        EvaluationFormApplicationFragment fragment = this.fragment;
        // On null or empty input this initial value goes to the adapter unchanged.
        List questionsAux = CollectionsKt.emptyList();

        if (questions != null && !questions.isEmpty()) {

            int size = questions.size();
            int lastIndex = size - 1;
            List<QuestionAndAnswerView> sectionQuestions = new ArrayList<>();

            // Always true here, since the list is non-empty.
            if (lastIndex >= 0) {

                String formSectionUid = "";

                // Set only when a new section starts, so every question of a titled section keeps
                // true until the section changes.
                boolean hasSectionTitle = false;

                int i = 0;
                while (true) {

                    QuestionAndAnswerView question = questions.get(i);

                    // check whether the current question belongs to a new section
                    if (!Intrinsics.areEqual(formSectionUid, question.getFormSectionUid())) {

                        formSectionUid = question.getFormSectionUid();

                        // if the section has a title, create the section title card and insert it into the questions list
                        String sectionTitle = question.getFormSectionTitle();
                        if (sectionTitle != null && sectionTitle.length() != 0) {

                            String formApplicationUid = question.getFormApplicationUid();
                            String formSectionTitle = question.getFormSectionTitle();
                            String formSectionUid2 = question.getFormSectionUid();

                            // Header built from the current question's application and section
                            // fields. It is added ahead of that question, so it leads its section.
                            QuestionAndAnswerView sectionTitleView = new QuestionAndAnswerView("", formApplicationUid,
                                    0, "", false, formSectionTitle, formSectionUid2, null, null, null, null, null,
                                    true, false, null, null);

                            sectionQuestions.add(sectionTitleView);

                            hasSectionTitle = true;

                        } else hasSectionTitle = false;
                    }

                    // some questions have content that depends on other objects, so we need to observe it
                    if (question.getFormQuestionTypeId() == 7) {

                        // Once a count change has been saved, the flag is set and later list
                        // emissions stop registering more count observers.
                        if (!fragment.pendingSubForm) {

                            String[] valueUids = question.getValueUids();

                            if (valueUids != null && valueUids.length != 0) {

                                EvaluationFormApplicationViewModel viewModel = fragment.viewModel;
                                if (viewModel == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                else {
                                    String[] valueUids2 = question.getValueUids();
                                    viewModel.getProductFormApplicationRepository().getCountByFormApplicationUid(ArraysKt.first(valueUids2)).observe(fragment.getViewLifecycleOwner(),
                                            new ProductCountAnswerObserver(question, fragment));
                                }
                            }
                        }
                    }

                    question.setHasSectionTitle(hasSectionTitle);
                    // Looks at the next question of the input list, not at inserted headers. The i
                    // < lastIndex check keeps get(i + 1) in range. Example: text, text, choice
                    // gives true, false, false.
                    question.setEnableImeActionNext(
                            question.isText() && i < lastIndex && questions.get(i + 1).isText());

                    sectionQuestions.add(question);

                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            // Example: A(s1, title "T"), B(s1), C(s2, no title) becomes [header T, A, B, C]. A and
            // B get true and C false.
            questionsAux = sectionQuestions;
        }
        this.formQuestionAdapter.submitList(questionsAux);
    }
}
