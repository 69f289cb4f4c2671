/*
 * Two-way binding for a comment editor sheet. The text input shows the view model's comment draft,
 * and CommentTextListener writes edits back into that draft. The save button's enabled state
 * follows the canSave LiveData, and the close button gets the click handler. Setters and LiveData
 * callbacks set dirty bits and request a rebind. executeBindings copies and clears the bits,
 * re-registers both LiveData sources under local ids 0 and 1, updates only the views those bits
 * affect, and attaches the text watcher only on the initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.TaskCommentViewModel;

public final class CommentEditorBinding extends FragmentTaskCommentBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.main_layout, 4);
        sViewIds.put(R.id.bottom_title, 5);
        sViewIds.put(R.id.comment_edit_text_layout, 6);
        sViewIds.put(R.id.comment_photo_list, 7);
        sViewIds.put(R.id.cancel_button, 8);
        sViewIds.put(R.id.spinner, 9);
    }
    // listeners
    public final CommentTextListener textListener = new CommentEditorBinding.CommentTextListener();

    // dirty bits: 0x1 canSave, 0x2 commentDraft, 0x4 viewModel, 0x8 clickHandler, 0x10 initial bind
    public long dirtyFlags = -1L;

    public CommentEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the highest index in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private CommentEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the close button, 1 the text input and 3 the save button; their tags are
        // cleared below. Slots 5, 7 and 8 come from sViewIds.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.closeButton.setTag(null);
        this.searchInput.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.saveCommentButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Every mask in executeBindings includes 0x10. The first pass therefore registers both
            // LiveData sources, sets the text, attaches the watcher and sets the save button's
            // enabled state.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskCommentViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        androidx.lifecycle.MutableLiveData<java.lang.String> commentDraftLiveData = null;
        java.lang.String commentDraft = null;
        boolean canSaveLiveDataD = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> canSaveLiveData = null;

        // Mask 0x17 covers the canSave, draft, view model and initial-bind bits. Any of them
        // requires the view model's LiveData to be read again.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read commentViewModel.canSave
                    canSaveLiveData = viewModel.getCanSave();
                }
                // Registering under local id 0 routes later canSave emissions to onFieldChange
                // case 0. Passing null drops the previous registration, for example after the view
                // model is cleared.
                this.updateLiveDataRegistration(0, canSaveLiveData);

                // safeUnbox turns a missing LiveData or a null value into false, so the save
                // button stays disabled until canSave holds true.
                canSaveLiveDataD = ViewDataBinding.safeUnbox(canSaveLiveData != null ? canSaveLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // commentViewModel.commentDraft
                if (viewModel != null) {
                    commentDraftLiveData = viewModel.getCommentDraft();
                }
                // Local id 1 routes draft changes to onFieldChange case 1, which sets bit 0x2
                // through onChangeLoading.
                this.updateLiveDataRegistration(1, commentDraftLiveData);

                if (commentDraftLiveData != null) {
                    commentDraft = commentDraftLiveData.getValue();
                }
            }
        }
        // Mask 0x18 means the handler changed or this is the initial bind; a view model change
        // alone does not touch the close button.
        if ((dirtyFlags & 0x18L) != 0) {
            this.closeButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A draft
            // that came from the user's own typing therefore does not reset the input.
            TextViewBindingAdapter.setText(this.searchInput, commentDraft);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only when the initial-bind bit is set, so each binding
            // installs it once.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x15 covers a canSave emission, a view model change and the initial bind.
            this.saveCommentButton.setEnabled(canSaveLiveDataD);
        }
    }
    /**
     * @param vm The new vm to be set
     */
    @Override
    public void setViewModel(@Nullable TaskCommentViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // Only bit 0x4 is set here; executeBindings then reads both LiveData sources from the
            // new view model and re-registers them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * @param clickHandler The new click handler to be set
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x8 affects only the close button's listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is canSave, 1 is the
        // comment draft. Unknown ids return false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelCanSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading(fieldId);
        }
        return false;
    }
    public boolean onChangeLoading(int fieldId) {
        // fieldId 0 signals that the LiveData value changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSave(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Inverse-binding callback for the text watcher. It copies the input's current text into the
     * view model's draft LiveData.
     */
    public class CommentTextListener implements androidx.databinding.InverseBindingListener {

        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.commentDraft
            java.lang.String androidDatabindingIntrinsicTextString = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentDraft != null
            boolean viewModelCommentDraftJavaLangObjectNull = false;
            // viewModel
            TaskCommentViewModel viewModel = CommentEditorBinding.this.viewModel;

            // If the view model or its draft LiveData is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.commentDraft
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentDraft = null;
                viewModelCommentDraft = viewModel.getCommentDraft();
                viewModelCommentDraftJavaLangObjectNull = (viewModelCommentDraft) != (null);

                if (viewModelCommentDraftJavaLangObjectNull) {
                    // setValue must run on the main thread. The update reaches the observer
                    // registered under id 1, which sets bit 0x2, and the resulting rebind finds
                    // the text unchanged.
                    viewModelCommentDraft.setValue(((java.lang.String) (androidDatabindingIntrinsicTextString)));
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to the initial-bind bit makes the next pass redo every step, including the
            // LiveData registrations.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than clickHandler and viewModel return false, so the caller can tell that the
        // variable belongs elsewhere.
        boolean variableSet = true;
        if (com.valleno.tradex.BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((TaskCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
