package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import app.viewmodel.EvaluationFormApplicationViewModel;

/**
 * Binding for the question list screen. Only the subtitle is written to a view; the other views
 * are exposed as references.
 */
public final class FormQuestionListBinding extends CustomerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array read below. Slots 0 and 1 have no id
        // entry, and the constructor clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.ViewIds.form_question_list, 2);
        sViewsWithIds.put(com.valleno.tradex.R.ViewIds.button_finish_form_application, 3);
    }

    public FormQuestionListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot read, bindings[3].
        this(bindingComponent, root, ViewDataBinding.p(root, 4, sViewsWithIds));
    }
    private FormQuestionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.subtitle.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(com.valleno.tradex.R.ViewIds.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 marks the first full pass. executeBindings tests mask 0x5, so the subtitle
            // is written once even if setSubtitle is never called.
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
    public final void setViewModel(EvaluationFormApplicationViewModel viewModel) {
        // No dirty bit is raised here because executeBindings never reads mViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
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
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.subtitle, subtitle);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
