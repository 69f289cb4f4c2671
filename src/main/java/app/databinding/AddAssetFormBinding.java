/*
 * Binds the add-asset form layout to a NewAssetViewModel, observing four of its LiveData values to
 * show or hide the loading label and the back, next and finish buttons, and to enable the next
 * button. Each observed value, the view model itself and a full rebind each own one bit in
 * mDirtyFlags. The setters and onFieldChange set bits and request a rebind. executeBindings then
 * takes and clears the bits, and rereads and re-registers only the LiveData whose bit, or the
 * view-model or full-rebind bit, is set. The constructor must map the inflated views into slots
 * first, because both the base-class fields and the tag clearing read that array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.shuhart.stepview.StepView;

import adapter.ViewUtilsKt;
import app.viewmodel.NewAssetViewModel;

public final class AddAssetFormBinding extends FormApplicationBinding {

    /**
     * Maps layout view ids to slots 5 to 18 of the array built by mapBindings; slots 0 to 4 are
     * not listed in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.header_container, 5);
        sViewsWithIds.put(com.valleno.tradex.R.id.add_asset_tittle, 6);
        sViewsWithIds.put(com.valleno.tradex.R.id.cancel_button, 7);
        sViewsWithIds.put(com.valleno.tradex.R.id.image_container, 8);
        sViewsWithIds.put(com.valleno.tradex.R.id.photo_asset, 9);
        sViewsWithIds.put(com.valleno.tradex.R.id.asset_data_container, 10);
        sViewsWithIds.put(com.valleno.tradex.R.id.asset_category, 11);
        sViewsWithIds.put(com.valleno.tradex.R.id.asset_code, 12);
        sViewsWithIds.put(com.valleno.tradex.R.id.asset_location, 13);
        sViewsWithIds.put(com.valleno.tradex.R.id.last_checked_date, 14);
        sViewsWithIds.put(com.valleno.tradex.R.id.asset_summary, 15);
        sViewsWithIds.put(com.valleno.tradex.R.id.step_view, 16);
        sViewsWithIds.put(com.valleno.tradex.R.id.questions_pager, 17);
        sViewsWithIds.put(com.valleno.tradex.R.id.spinner, 18);
    }

    public AddAssetFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds a 19-slot array, one entry per slot 0 to 18 used below, and hands it to the
        // private constructor; the count must stay one more than the highest slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private AddAssetFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes the typed views to the base class in its parameter order; a slot holding a view
        // of another type throws ClassCastException here.
        super(bindingComponent, root
                , (TextView) views[11]
                , (MaterialTextView) views[12]
                , (TextView) views[13]
                , (MaterialTextView) views[1]
                , (RecyclerView) views[15]
                , (MaterialButton) views[2]
                , (ImageButton) views[7]
                , (MaterialButton) views[4]
                , (TextView) views[14]
                , (MaterialButton) views[3]
                , (SimpleDraweeView) views[9]
                , (ViewPager2) views[17]
                , (StepView) views[16]);
        // These views are cast from their slots but held only in locals, so the binding exposes no
        // field for them.
        MaterialTextView addAssetTitle = (MaterialTextView) views[6];
        ConstraintLayout assetDataContainer = (ConstraintLayout) views[10];
        ConstraintLayout headerContainer = (ConstraintLayout) views[5];
        ConstraintLayout imageContainer = (ConstraintLayout) views[8];
        CircularProgressIndicator spinner = (CircularProgressIndicator) views[18];
        // Clears the plain tags on the bound buttons, the loading label and the root layout once
        // they sit in the slot array.
        this.loadingLabel.setTag(null);
        this.backButton.setTag(null);
        this.finishButton.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root under the dataBinding id, so code holding only the root
        // view can get the binding back.
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        // Replaces the all-ones field initializer with just the full-rebind bit 0x20, which passes
        // every mask in executeBindings, so the first pass reads every expression.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial 0x20, means a binding pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is isReady, 1 checklistIndex, 2 isAnswerValid and 3 checklistSize.
        // Only fieldId 0 marks a value dirty; any other fieldId, or an unknown localFieldId,
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewModelIsReady = (androidx.lifecycle.MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        // Sets the isReady bit inline; the other cases reach the same effect
                        // through their helper methods.
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData viewModelChecklistIndex = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelChecklistIndex(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData viewModelIsAnswerValid = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelIsAnswerValid(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData viewModelChecklistSize = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelChecklistSize(fieldId);
            }
        }
        return false;
    }
    /**
     * Marks checklistIndex dirty (0x2) for fieldId 0; executeBindings reads it under masks 0x3a
     * and 0x32, so it drives the back, next and finish buttons.
     */
    public final boolean onChangeViewModelChecklistIndex(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks isAnswerValid dirty (0x4); only the next button's enabled state depends on this bit.
     */
    public final boolean onChangeViewModelIsAnswerValid(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks checklistSize dirty (0x8); it falls under mask 0x3a for the finish and next buttons
     * but not under 0x32, so the back button ignores it.
     */
    public final boolean onChangeViewModelChecklistSize(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(NewAssetViewModel ViewModel) {
        // Bit 0x10 is in every mask in executeBindings, so after a new view model is set all four
        // LiveData are reread and registered against it on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewAssetViewModel viewModel = mViewModel;
        boolean viewModelChecklistIndexNotLastItem;
        boolean viewModelChecklistIndexIsFirstItem;
        boolean viewModelChecklistIndexIsLastItem;
        boolean viewModelIsReadyGetValue;
        boolean viewModelIsAnswerValidGetValue;

        // 0x3f covers all six bits; with none set, nothing is read and every boolean stays false.
        // Each inner mask is the value's own bit plus 0x10 and 0x20, e.g. 0x31 = isReady 0x1 +
        // viewModel 0x10 + all 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            java.lang.Boolean noValue = null;
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReady;
                if (viewModel != null) {
                    // read viewModel.isReady
                    viewModelIsReady = viewModel.isReady();
                } else {
                    viewModelIsReady = null;
                }
                // Registers slot 0 on the current LiveData, or drops the registration when it is
                // null, so later isReady changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsReady);
                // safeUnbox turns a null LiveData or a null value into false.
                viewModelIsReadyGetValue = ViewDataBinding.safeUnbox(viewModelIsReady != null ? viewModelIsReady.getValue() : null);
            } else {
                viewModelIsReadyGetValue = false;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChecklistIndex;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChecklistSize;
                if (viewModel != null) {
                    // read viewModel.checklistIndex and viewModel.checklistSize
                    viewModelChecklistIndex = viewModel.getChecklistIndex();
                    viewModelChecklistSize = viewModel.getChecklistSize();
                } else {
                    viewModelChecklistIndex = null;
                    viewModelChecklistSize = null;
                }
                // Starts true and becomes false only when index and size compare equal, so in this
                // branch it is always the opposite of isLastItem.
                viewModelChecklistIndexNotLastItem = true;
                updateLiveDataRegistration(1, viewModelChecklistIndex);
                updateLiveDataRegistration(3, viewModelChecklistSize);
                java.lang.Integer viewModelChecklistIndexGetValue;
                if (viewModelChecklistIndex != null) {
                    viewModelChecklistIndexGetValue = viewModelChecklistIndex.getValue();
                } else {
                    viewModelChecklistIndexGetValue = null;
                }
                java.lang.Integer viewModelChecklistSizeGetValue;
                if (viewModelChecklistSize != null) {
                    viewModelChecklistSizeGetValue = viewModelChecklistSize.getValue();
                } else {
                    viewModelChecklistSizeGetValue = null;
                }
                // Counts as the first item when the index is 0; a null index unboxes to 0, so a
                // missing view model or unset index also counts as first. Example: index 0 gives
                // true, index 2 gives false.
                viewModelChecklistIndexIsFirstItem = (dirtyFlags & 0x32L) != 0 && ViewDataBinding.safeUnbox(viewModelChecklistIndexGetValue) == 0;
                // When both values are null, as with no view model, they compare equal and the
                // form is treated as being on its last item.
                if (viewModelChecklistIndexGetValue == viewModelChecklistSizeGetValue) {
                    viewModelChecklistIndexIsLastItem = true;
                } else {
                    viewModelChecklistIndexIsLastItem = false;
                }
                if (viewModelChecklistIndexGetValue == viewModelChecklistSizeGetValue) {
                    viewModelChecklistIndexNotLastItem = false;
                }
            } else {
                viewModelChecklistIndexNotLastItem = false;
                viewModelChecklistIndexIsFirstItem = false;
                viewModelChecklistIndexIsLastItem = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAnswerValid;
                if (viewModel != null) {
                    // read viewModel.isAnswerValid
                    viewModelIsAnswerValid = viewModel.isAnswerValid();
                } else {
                    viewModelIsAnswerValid = null;
                }
                updateLiveDataRegistration(2, viewModelIsAnswerValid);
                // The noValue fallback is null, which unboxes to false, so a missing view model
                // leaves the next button disabled.
                viewModelIsAnswerValidGetValue = ViewDataBinding.safeUnbox(viewModelIsAnswerValid != null ? viewModelIsAnswerValid.getValue() : noValue);
            } else {
                viewModelIsAnswerValidGetValue = false;
            }
        } else {
            viewModelChecklistIndexIsLastItem = false;
            viewModelIsAnswerValidGetValue = false;
            viewModelIsReadyGetValue = false;
            viewModelChecklistIndexNotLastItem = false;
            viewModelChecklistIndexIsFirstItem = false;
        }
        // Each view is written only when a bit its value depends on is set; these masks repeat the
        // read masks above, so no view receives a default false it was not meant to get.
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the unboxed isReady flag to setHidden for the loading label.
            ViewUtilsKt.setHidden(this.loadingLabel, viewModelIsReadyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the first-item flag to setHidden for the back button.
            ViewUtilsKt.setHidden(this.backButton, viewModelChecklistIndexIsFirstItem);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Finish and next take opposite flags from the same index-size comparison, so they
            // always get opposite values here.
            ViewUtilsKt.setHidden(this.finishButton, viewModelChecklistIndexNotLastItem);
            ViewUtilsKt.setHidden(this.nextButton, viewModelChecklistIndexIsLastItem);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Next stays disabled while isAnswerValid is false, null or unregistered.
            this.nextButton.setEnabled(viewModelIsAnswerValidGetValue);
        }
    }
    /**
     * Starts with all bits set; the constructor overwrites this with 0x20 before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L: viewModel.isReady
        0x2L: viewModel.checklistIndex
        0x4L: viewModel.isAnswerValid
        0x8L: viewModel.checklistSize
        0x10L: viewModel
        0x20L: rebind everything
    */

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, since the full-rebind bit alone passes every
            // mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false and changes
        // nothing, while a value that is not a NewAssetViewModel throws ClassCastException.
        if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((NewAssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
