/*
 * Binds the promotions layout to a PromotionDetailViewModel, whose canImplement LiveData decides
 * the value passed to setHidden for the state filter switch. Setting the view model, a change in
 * that LiveData, or invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current value and writes it to the switch. Bit 0x1 is the
 * LiveData, 0x2 the view model and 0x4 a full refresh, so mask 0x7 reacts to any of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.R;

import adapter.ViewUtilsKt;
import app.viewmodel.PromotionDetailViewModel;

/**
 * Covers the cast from Object to LiveData<Boolean> in onFieldChange, which the runtime cannot
 * check.
 */
@SuppressWarnings("unchecked")
public final class PromotionsBindingImpl extends PromotionsBinding  {

  /**
   * Slots 2 to 11 are located by id; slots 0 and 1, the root and the switch, are the views whose
   * tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.new_promotion_button, 4);
    sViewsWithIds.put(R.id.instructions, 5);
    sViewsWithIds.put(R.id.state_filter_container, 6);
    sViewsWithIds.put(R.id.product_category_level1_layout, 7);
    sViewsWithIds.put(R.id.product_category_level1_spinner, 8);
    sViewsWithIds.put(R.id.product_category_brand_layout, 9);
    sViewsWithIds.put(R.id.product_category_brand_spinner, 10);
    sViewsWithIds.put(R.id.promotions_list, 11);
  }
  public long mDirtyFlags = -1L;

  public PromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots, one past the highest index, 11, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private PromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[10]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // views without a binding of their own are only checked for their type
    ConstraintLayout header = (ConstraintLayout) bindings[2];
    TextInputLayout productCategoryBrandLayout = (TextInputLayout) bindings[9];
    TextInputLayout productCategoryLevel1Layout = (TextInputLayout) bindings[7];
    this.stateFilterSwitch.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    // Snapshotting and zeroing under the lock keeps bits raised during this pass for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean canImplement = null;
    boolean canHide = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanImplement = null;
    PromotionDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.canImplement
        viewModelCanImplement = viewModel.getCanImplement();
      }
      // Registers the LiveData under local id 0 so its changes reach onFieldChange; with a null
      // view model it passes null and the earlier observer is dropped.
      updateLiveDataRegistration(0, viewModelCanImplement);
      if (viewModelCanImplement != null) {
        // read viewModel.canImplement.d()
        canImplement = viewModelCanImplement.getValue();
      }
      // safeUnbox maps a missing LiveData or a null value to false, so the switch then gets false.
      canHide = safeUnbox(canImplement);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewUtilsKt.setHidden(this.stateFilterSwitch, canHide);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only id 0 is ever registered, so any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanImplement((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCanImplement(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanImplement, int fieldId) {
    // LiveData observers report fieldId 0; returning true makes ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(PromotionDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.viewModel);
    super.requestRebind();
  }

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
    if (com.valleno.tradex.BR.viewModel == variableId) {
      setViewModel((PromotionDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
