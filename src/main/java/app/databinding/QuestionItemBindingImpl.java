/*
 * Binds a question card to its question and click listener. Each setter stores its value, raises
 * one dirty bit (0x1 for the question, 0x4 for the listener), notifies listeners and schedules a
 * rebind. executeBindings then copies the question's description into two text views and attaches
 * the listener to the photo control, each only when its own bit or the full-refresh bit 0x8 is
 * set. setVariable lets callers set either variable by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QuestionItemBindingImpl extends QuestionItemBinding {
    /**
     * Ids fill slots 4 to 14. Slot 0 is the root and slots 1 to 3 (the two description views and
     * the photo control) are found by binding tags, for fifteen slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.card_item_question, 4);
        sViewsWithIds.put(com.valleno.tradex.R.id.answer_option_radio_group_control, 5);
        sViewsWithIds.put(com.valleno.tradex.R.id.answer_option_spinner_control, 6);
        sViewsWithIds.put(com.valleno.tradex.R.id.spinner_dropdown, 7);
        sViewsWithIds.put(com.valleno.tradex.R.id.answer_option_numeric_control, 8);
        sViewsWithIds.put(com.valleno.tradex.R.id.answer_option_short_text_control, 9);
        sViewsWithIds.put(com.valleno.tradex.R.id.answer_option_date_control, 10);
        sViewsWithIds.put(com.valleno.tradex.R.id.checkboxContainer, 11);
        sViewsWithIds.put(com.valleno.tradex.R.id.selected_products_counter, 12);
        sViewsWithIds.put(com.valleno.tradex.R.id.button_go_to_child_form, 13);
        sViewsWithIds.put(com.valleno.tradex.R.id.text_view_required, 14);
    }

    public QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[8]
            , (SimpleDraweeView) bindings[3]
            , (RadioGroup) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[6]
            , (MaterialButton) bindings[13]
            , (MaterialCardView) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (AutoCompleteTextView) bindings[7]
            , (TextView) bindings[14]
            );
        // Clearing the tags on the four tag-located views leaves their tag slots free. The
        // dataBinding key set on the root afterwards lets the binding be looked up from its view.
        this.formQuestionDescriptionHasSubtitle.setTag(null);
        this.formQuestionDescription.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.answerOptionPhotoControl.setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            // Only the full-refresh bit is set, so the first pass writes both descriptions and the
            // listener even if no setter has run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setQuestion(QuestionAndAnswerView Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so setters called during this pass raise new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formQuestionDescription = null;
        QuestionAndAnswerView question = mQuestion;
        View.OnClickListener clickListener = mClickListener;

        // 0x9 is the question bit 0x1 plus 0x8. A null question leaves the description null, and
        // that null is still written to both text views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (question != null) {
                    formQuestionDescription = question.getFormQuestionDescription();
                }
        }
        // 0xc is the listener bit 0x4 plus 0x8. For example, flags of 0x1 from setQuestion give
        // 0x1 & 0xc = 0, so the listener is not reassigned, while flags of 0x4 give 0x4 and it is.
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null removes click handling from the photo control. A non-null listener also
            // makes the view clickable, as View.setOnClickListener does.
            this.answerOptionPhotoControl.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.formQuestionDescriptionHasSubtitle, formQuestionDescription);
            TextViewBindingAdapter.setText(this.formQuestionDescription, formQuestionDescription);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than clickListener and question. A value of the wrong
        // type throws ClassCastException from the casts.
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.question == variableId) {
            setQuestion((QuestionAndAnswerView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
