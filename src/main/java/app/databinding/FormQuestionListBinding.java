/*
 * Binds a form's question list screen to a subtitle string; a customer view model is also accepted
 * but is used in no binding expression. setSubtitle stores the text, raises dirty bit 0x1 and
 * schedules a rebind, and executeBindings later copies the subtitle into subtitleText. setVariable
 * routes the customer and subtitle ids to their setters, so generic callers can set either one by
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.EvaluationFormApplicationViewModel;

public final class FormQuestionListBinding extends CustomerBaseBinding {
    /**
     * Only slots 2 and 3 come from ids. Slot 0 is the root container and slot 1 is the subtitle
     * text view, which mapBindings finds by its binding tag, making four slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.form_question_list, 2);
        sViewsWithIds.put(com.valleno.tradex.R.id.button_finish_form_application, 3);
    }

    public FormQuestionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FormQuestionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 marks a full refresh. It falls inside the 0x5 mask in executeBindings, so
            // the first pass writes the subtitle even if setSubtitle was never called.
            mDirtyFlags = 0x4L;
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
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setCustomer(EvaluationFormApplicationViewModel viewModel) {
        // Stores the view model only. No dirty bit is raised and no rebind is requested, since
        // executeBindings does not read it.
        this.mCustomer = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = mSubtitle;
        // 0x5 combines the subtitle bit 0x1 and the full-refresh bit 0x4. For example, flags of
        // 0x1 after setSubtitle give 0x1 & 0x5 = 0x1, so the text is written, while flags of 0
        // skip the call.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.customer == variableId) {
            setCustomer((EvaluationFormApplicationViewModel) variable);
        }
        else if (com.valleno.tradex.BR.subtitle == variableId) {
            // The cast throws ClassCastException if the value is not a String; null is accepted
            // and written as the subtitle on the next pass.
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
