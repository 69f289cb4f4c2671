/*
 * Drives the navigation buttons of a step-by-step promotion form from a NewPromotionViewModel.
 * Four LiveData values are watched through local field slots 0 to 3: current step, hasLocalUri,
 * canProceed and step count. onFieldChange turns a change in slot 0, 1, 2 or 3 into dirty bit 1,
 * 2, 4 or 8, setViewModel sets bit 16 and invalidateAll sets 32. executeBindings then re-reads
 * only the LiveData behind the set bits, re-registers those observers and updates the visibility
 * and enabled state of three buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.NewPromotionViewModel;

import adapter.ViewUtilsKt;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;
import com.shuhart.stepview.StepView;

public final class QuestionsStepBindingImpl extends StepFormBinding {

    /**
     * Slots 4 to 19 are filled by view id; slots 0 to 3, which hold the root and three buttons
     * whose tags the constructor then clears, are located by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.add_promotion_title, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.image_container, 7);
        sViewsWithIds.put(R.id.photo_promotion, 8);
        sViewsWithIds.put(R.id.promotion_data_container, 9);
        sViewsWithIds.put(R.id.promotion_product_name, 10);
        sViewsWithIds.put(R.id.promotion_product_brand_category, 11);
        sViewsWithIds.put(R.id.promotion_location, 12);
        sViewsWithIds.put(R.id.promotion_range_date, 13);
        sViewsWithIds.put(R.id.promotion_regular_price, 14);
        sViewsWithIds.put(R.id.promotion_promotional_price, 15);
        sViewsWithIds.put(R.id.promotion_description, 16);
        sViewsWithIds.put(R.id.step_view, 17);
        sViewsWithIds.put(R.id.questions_pager, 18);
        sViewsWithIds.put(R.id.spinner, 19);
    }

    /**
     * Bits: 1 current step, 2 hasLocalUri, 4 canProceed, 8 step count, 16 view model, 32 full
     * rebind.
     */
    public long mDirtyFlags;

    public QuestionsStepBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    private QuestionsStepBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MaterialTextView) objects[5], (MaterialButton) objects[1], (ImageButton) objects[6], (MaterialButton) objects[3], (MaterialButton) objects[2], (SimpleDraweeView) objects[8], (MaterialTextView) objects[16], (MaterialTextView) objects[12], (MaterialTextView) objects[11], (MaterialTextView) objects[10], (MaterialTextView) objects[15], (MaterialTextView) objects[13], (MaterialTextView) objects[14], (ViewPager2) objects[18], (StepView) objects[17]);

        this.mDirtyFlags = -1L;
        ConstraintLayout mboundView4 = (ConstraintLayout) objects[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[7];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objects[9];
        CircularProgressIndicator categoriesSpinner = (CircularProgressIndicator) objects[19];
        backButton.setTag(null);
        saveButton.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        nextButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 32 is in every mask that executeBindings tests, so the first pass computes and
            // applies every button state.
            mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean stepCountEqualCurrentStep;
        boolean skipButtonEnabled;
        long mDirtyFlags;
        boolean prevButtonHidden;
        boolean backButtonEnabled;
        boolean buttonHidden;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewPromotionViewModel viewModel = mViewModel;
        // Mask 63 is all six bits. When none is set every computed state stays false, and since
        // each later mask is a subset of 63, no view is touched.
        if ((mDirtyFlags & 63L) == 0L) {
            stepCountEqualCurrentStep = false;
            skipButtonEnabled = false;
            prevButtonHidden = false;
            buttonHidden = false;
            backButtonEnabled = false;
        } else {
            // Mask 57 (bits 1, 8, 16 and 32) is the step group: a new view model or a full rebind
            // re-fetches both step LiveData, and a change in either one recomputes the save and
            // next visibility.
            if ((mDirtyFlags & 57L) != 0L) {
                MutableLiveData<Integer> stepIndex;
                MutableLiveData<Integer> stepIndexCount;
                if (viewModel != null) {
                    stepIndex = viewModel.getCurrentStep();
                    stepIndexCount = viewModel.getStepCount();
                } else {
                    stepIndex = null;
                    stepIndexCount = null;
                }
                // Registering a null LiveData drops any previous observer for that slot, so
                // replacing the view model with null stops updates from the old one.
                updateLiveDataRegistration(0, stepIndex);
                updateLiveDataRegistration(3, stepIndexCount);
                Integer stepIndexGetValue = stepIndex != null ? stepIndex.getValue() : null;
                Integer stepCountGetValue = stepIndexCount != null ? stepIndexCount.getValue() : null;
                // A step-count-only change (bit 8) leaves this false, but mask 49 then also skips
                // the backButton update. safeUnbox turns a null step into 0, so an unset current
                // step hides the back button.
                prevButtonHidden = ((mDirtyFlags & 49L) != 0L) && ViewDataBinding.safeUnbox(stepIndexGetValue) == 0;
                // buttonHidden is always the negation of this value, so whenever the group runs,
                // exactly one of saveButton and nextButton gets setHidden(true).
                stepCountEqualCurrentStep = stepIndexGetValue == stepCountGetValue;
                buttonHidden = stepIndexGetValue != stepCountGetValue;
            } else {
                buttonHidden = false;
                prevButtonHidden = false;
                stepCountEqualCurrentStep = false;
            }
            if ((mDirtyFlags & 50L) != 0L) {
                MediatorLiveData<Boolean> defaultToPrevPage;
                if (viewModel != null) {
                    defaultToPrevPage = viewModel.getHasLocalUri();
                } else {
                    defaultToPrevPage = null;
                }
                updateLiveDataRegistration(1, defaultToPrevPage);
                // The unboxed hasLocalUri value, which is false when the view model or its value
                // is null, becomes saveButton's enabled state under mask 50.
                backButtonEnabled = ViewDataBinding.safeUnbox(defaultToPrevPage != null ? defaultToPrevPage.getValue() : null);
            } else {
                backButtonEnabled = false;
            }
            if ((mDirtyFlags & 52L) != 0L) {
                MediatorLiveData<Boolean> canProceed;
                if (viewModel != null) {
                    canProceed = viewModel.getCanProceed();
                } else {
                    canProceed = null;
                }
                updateLiveDataRegistration(2, canProceed);
                // canProceed is unboxed the same way and enables nextButton under mask 52, so a
                // null value keeps that button disabled.
                skipButtonEnabled = ViewDataBinding.safeUnbox(canProceed != null ? canProceed.getValue() : null);
            } else {
                skipButtonEnabled = false;
            }
        }
        if ((49L & mDirtyFlags) != 0L) {
            ViewUtilsKt.setHidden(backButton, prevButtonHidden);
        }
        if ((mDirtyFlags & 57L) != 0L) {
            ViewUtilsKt.setHidden(saveButton, buttonHidden);
            ViewUtilsKt.setHidden(nextButton, stepCountEqualCurrentStep);
        }

        if ((50L & mDirtyFlags) != 0L) {
            saveButton.setEnabled(backButtonEnabled);
        }
        if ((mDirtyFlags & 52L) != 0L) {
            nextButton.setEnabled(skipButtonEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObject, int augmentedReference) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. Only a
        // change with augmentedReference 0 marks a bit; any other slot or reference returns false,
        // so no rebind is requested.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                MutableLiveData<?> currentStepData = (MutableLiveData<?>) childObject;
                if (augmentedReference == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 3:
                MutableLiveData<?> stepCountData = (MutableLiveData<?>) childObject;
                return onChangeStepIndex(augmentedReference);
            case 1:
                MediatorLiveData<?> loadingStateData = (MediatorLiveData<?>) childObject;
                return onChangeLoadingState(augmentedReference);
            case 2:
                MediatorLiveData<?> firstPageData = (MediatorLiveData<?>) childObject;
                return onChangeFirstPage(augmentedReference);
        }
        return false;
    }

    @Override
    public final void setViewModel(NewPromotionViewModel newPromotionViewModel) {
        this.mViewModel = newPromotionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Bit 16 re-runs every group, because each mask tested in executeBindings includes it.
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    /**
     * Handles slot 3, the step count: bit 8 triggers the visibility group for saveButton and
     * nextButton but not backButton.
     */
    public final boolean onChangeStepIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the hasLocalUri value, setting bit 2 so that only saveButton's enabled state
     * is refreshed.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the canProceed value, setting bit 4 so that only nextButton's enabled state
     * is refreshed.
     */
    public final boolean onChangeFirstPage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((NewPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
