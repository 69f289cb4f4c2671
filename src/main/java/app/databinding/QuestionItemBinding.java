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

    public final TextInputLayout dateLayout;
    public final TextInputLayout numericLayout;
    public final SimpleDraweeView questionImage;
    public final RadioGroup optionRadioGroup;
    public final TextInputLayout shortTextLayout;
    public final TextInputLayout spinnerLayout;
    public final MaterialButton goToChildButton;
    public final MaterialCardView questionCard;
    public final LinearLayout checkboxContainer;
    public final TextView descriptionView;
    public final TextView descriptionCopyView;
    public final TextView selectedCounterView;
    public final AutoCompleteTextView spinnerDropdown;
    public final TextView requiredText;

    /**
     * Assigning this field directly raises no dirty bit, so the views keep old text until a setter
     * triggers a pass.
     */
    public QuestionAndAnswerView mQuestion;

    public View.OnClickListener mClickListener;

    /**
     * Fourteen views arrive in a fixed order. descriptionView, descriptionCopyView,
     * selectedCounterView and requiredText are all TextViews, so a swapped argument still
     * compiles.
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
        super(0, _root, _bindingComponent);
        this.dateLayout = dateLayout;
        this.numericLayout = numericLayout;
        this.questionImage = questionImage;
        this.optionRadioGroup = optionRadioGroup;
        this.shortTextLayout = shortTextLayout;
        this.spinnerLayout = spinnerLayout;
        this.goToChildButton = goToChildButton;
        this.questionCard = questionCard;
        this.checkboxContainer = checkboxContainer;
        this.descriptionView = descriptionView;
        this.descriptionCopyView = descriptionCopyView;
        this.selectedCounterView = selectedCounterView;
        this.spinnerDropdown = spinnerDropdown;
        this.requiredText = requiredText;
    }
    public abstract void setQuestion(QuestionAndAnswerView question);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
