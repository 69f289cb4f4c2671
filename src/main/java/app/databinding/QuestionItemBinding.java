/*
 * Declares the view fields for one question card in a form list. These are several answer controls
 * (date, numeric, photo, radio group, short text, spinner), a checkbox container, description and
 * counter labels, and a button to a child form. The binding also carries a question-and-answer
 * variable and a click listener, whose setters the subclass implements. The static inflate method
 * inflates the question list item layout through DataBindingUtil, which returns the generated
 * binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;

public abstract class QuestionItemBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;

    public final TextInputLayout answerOptionDateControl;
    public final TextInputLayout answerOptionNumericControl;
    public final SimpleDraweeView answerOptionPhotoControl;
    public final RadioGroup answerOptionRadioGroupControl;
    public final TextInputLayout answerOptionShortTextControl;
    public final TextInputLayout answerOptionSpinnerControl;
    public final MaterialButton buttonGoToChildForm;
    public final MaterialCardView questionCard;
    public final LinearLayout checkboxContainer;
    public final TextView formQuestionDescription;
    public final TextView formQuestionDescriptionHasSubtitle;
    public final TextView selectedProductsCounter;
    public final AutoCompleteTextView spinnerDropdown;
    public final TextView requiredText;

    public QuestionAndAnswerView mQuestion;

    public View.OnClickListener mClickListener;

    /**
     * Views are assigned by position, and some parameter names differ from the fields they fill:
     * questionImage fills answerOptionPhotoControl and descriptionCopyView fills
     * formQuestionDescriptionHasSubtitle. Keep the argument order when changing this signature.
     */
    public QuestionItemBinding(Object _bindingComponent, View _root
        , TextInputLayout dateLayout
        , TextInputLayout numericLayout
        , SimpleDraweeView questionImage
        , RadioGroup optionRadioGroup
        , TextInputLayout shortTextLayout
        , TextInputLayout spinnerLayout
        , MaterialButton goToChildButton
        , MaterialCardView questionCard
        , LinearLayout checkboxContainer
        , TextView descriptionView
        , TextView descriptionCopyView
        , TextView selectedCounterView
        , AutoCompleteTextView spinnerDropdown
        , TextView requiredText
    ) {
        super(_bindingComponent, _root, 0);
        this.answerOptionDateControl = dateLayout;
        this.answerOptionNumericControl = numericLayout;
        this.answerOptionPhotoControl = questionImage;
        this.answerOptionRadioGroupControl = optionRadioGroup;
        this.answerOptionShortTextControl = shortTextLayout;
        this.answerOptionSpinnerControl = spinnerLayout;
        this.buttonGoToChildForm = goToChildButton;
        this.questionCard = questionCard;
        this.checkboxContainer = checkboxContainer;
        this.formQuestionDescription = descriptionView;
        this.formQuestionDescriptionHasSubtitle = descriptionCopyView;
        this.selectedProductsCounter = selectedCounterView;
        this.spinnerDropdown = spinnerDropdown;
        this.requiredText = requiredText;
    }
    public abstract void setQuestion(QuestionAndAnswerView question);

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Returns the last question passed to setQuestion, or null before any call.
     */
    public QuestionAndAnswerView getQuestion() {
        return mQuestion;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout parameters and may be null, and the caller must attach the view.
     */
    public static QuestionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_form_question, root, attachToRoot);
    }
}
