/*
 * Connects the asset-check screen's views to two variables: an AssetView that supplies the
 * category, code and location texts, and an AssetCheckViewModel whose LiveData drive the
 * last-checked label and the back, next and finish buttons. Setters and LiveData callbacks only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * rewrites just the views whose mask intersects them. The bits are 0x1 isLoaded, 0x2 itemCount,
 * 0x4 canFinish, 0x8 selectedPosition, 0x10 the asset view, 0x20 the view model and 0x40 a full
 * refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Asset;
import com.valleno.tradex.data.entity.view.AssetView;

import adapter.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.AssetCheckViewModel;

@SuppressWarnings("unchecked")
public final class AddAssetBindingImpl extends FragmentAssetBinding  {

  /**
   * Assigns slots 8 to 18 of the binding array to views found by layout id; slots 0 to 7 hold the
   * views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 8);
    sViewsWithIds.put(R.id.add_asset_tittle, 9);
    sViewsWithIds.put(R.id.cancel_button, 10);
    sViewsWithIds.put(R.id.image_container, 11);
    sViewsWithIds.put(R.id.photo_asset, 12);
    sViewsWithIds.put(R.id.asset_data_container, 13);
    sViewsWithIds.put(R.id.last_checked_date, 14);
    sViewsWithIds.put(R.id.asset_summary, 15);
    sViewsWithIds.put(R.id.step_view, 16);
    sViewsWithIds.put(R.id.questions_pager, 17);
    sViewsWithIds.put(R.id.spinner, 18);
  }
  /**
   * Starts with every bit set; the constructor narrows it to 0x40, so the first pass refreshes all
   * views.
   */
  public long mDirtyFlags = -1L;

  public AddAssetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots, one past the highest index, 18, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private AddAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are matched by position to FragmentAssetBinding's constructor, so slot 5 lands in
    // backButton, 6 in nextButton, 7 in finishButton and 10 in cancelButton; reordering them
    // changes which field holds which view.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ImageButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[17]
        , (com.shuhart.stepview.StepView) bindings[16]
        );
    // views without a binding of their own are only checked for their type
    MaterialTextView addAssetTitle = (MaterialTextView) bindings[9];
    ConstraintLayout assetDataContainer = (ConstraintLayout) bindings[13];
    ConstraintLayout headerContainer = (ConstraintLayout) bindings[8];
    ConstraintLayout imageContainer = (ConstraintLayout) bindings[11];
    CircularProgressIndicator spinner = (CircularProgressIndicator) bindings[18];
    this.assetCategoryName.setTag(null);
    this.assetCode.setTag(null);
    this.assetLocation.setTag(null);
    this.lastCheckedLabel.setTag(null);
    this.backButton.setTag(null);
    this.finishButton.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.nextButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
    // Copying and zeroing the flags under the lock means a bit that a setter or observer raises
    // during this pass is kept for the next one instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AssetView assetView = mAssetView;
    AssetCheckViewModel viewModel = mViewModel;
    java.lang.String locationName = null;
    java.lang.String categoryName = null;
    java.lang.String code = null;
    boolean codeEmpty = false;
    boolean firstStep = false;
    boolean itemCountMatchesPosition = false;
    boolean itemCountDiffersFromPosition = false;
    boolean isLoaded = false;
    boolean canFinish = false;

    // With no AssetView, or an asset without a code, code stays null and codeEmpty is true;
    // TextUtils.isEmpty also treats "" as empty, so either case passes true to setHidden for
    // assetCode.
    if ((dirtyFlags & 0x50L) != 0) {
      Asset asset = null;
      if (assetView != null) {
        locationName = assetView.getAssetLocationName();
        asset = assetView.getAsset();
        categoryName = assetView.getAssetCategoryName();
      }
      if (asset != null) {
        code = asset.getCode();
      }
      codeEmpty = TextUtils.isEmpty(code);
    }
    // Each inner block re-reads its LiveData, and updateLiveDataRegistration ties it to local
    // field id 0 to 3, the id that onFieldChange later receives; passing null, as with a null view
    // model, drops the earlier observer for that id.
    if ((dirtyFlags & 0x6fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoaded = null;
        if (viewModel != null) {
          // read viewModel.isLoaded
          viewModelIsLoaded = viewModel.isLoaded();
        }
        updateLiveDataRegistration(0, viewModelIsLoaded);
        isLoaded = safeUnbox(viewModelIsLoaded != null ? viewModelIsLoaded.getValue() : null);
      }
      if ((dirtyFlags & 0x6aL) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
        if (viewModel != null) {
          // read viewModel.itemCount
          viewModelItemCount = viewModel.getItemCount();
          // read viewModel.selectedPosition
          viewModelSelectedPosition = viewModel.getSelectedPosition();
        }
        updateLiveDataRegistration(1, viewModelItemCount);
        updateLiveDataRegistration(3, viewModelSelectedPosition);
        java.lang.Integer itemCount = viewModelItemCount != null ? viewModelItemCount.getValue() : null;
        java.lang.Integer selectedPosition = viewModelSelectedPosition != null ? viewModelSelectedPosition.getValue() : null;
        // firstStep is computed only under 0x68 (selectedPosition, view model or initial pass), the
        // mask the back button is written under.
        firstStep = (dirtyFlags & 0x68L) != 0 && safeUnbox(selectedPosition) == 0;
        // Both null also counts as a match. Example: itemCount 4 and selectedPosition 4 give true,
        // so setHidden gets true for nextButton and false for finishButton; selectedPosition 2
        // flips both.
        itemCountMatchesPosition = itemCount != null ? itemCount.equals(selectedPosition) : selectedPosition == null;
        itemCountDiffersFromPosition = !itemCountMatchesPosition;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanFinish = null;
        if (viewModel != null) {
          // read viewModel.canFinish
          viewModelCanFinish = viewModel.getCanFinish();
        }
        updateLiveDataRegistration(2, viewModelCanFinish);
        canFinish = safeUnbox(viewModelCanFinish != null ? viewModelCanFinish.getValue() : null);
      }
    }

    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.assetCategoryName, categoryName);
      ViewUtilsKt.setHidden(this.assetCode, codeEmpty);
      TextViewBindingAdapter.setText(this.assetCode, code);
      TextViewBindingAdapter.setText(this.assetLocation, locationName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewUtilsKt.setHidden(this.lastCheckedLabel, isLoaded);
    }
    // A null selectedPosition unboxes to 0, so firstStep is then true and setHidden receives true
    // for backButton.
    if ((dirtyFlags & 0x68L) != 0) {
      ViewUtilsKt.setHidden(this.backButton, firstStep);
    }
    if ((dirtyFlags & 0x6aL) != 0) {
      ViewUtilsKt.setHidden(this.finishButton, itemCountDiffersFromPosition);
      ViewUtilsKt.setHidden(this.nextButton, itemCountMatchesPosition);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // nextButton's enabled state follows canFinish, while its visibility is set above from the
      // item count.
      this.nextButton.setEnabled(canFinish);
    }
  }
  /**
   * Maps each local field id to its dirty bit: 0 isLoaded to 0x1, 1 itemCount to 0x2, 2 canFinish
   * to 0x4 and 3 selectedPosition to 0x8. Returning true makes ViewDataBinding schedule a rebind,
   * and any fieldId other than 0 is ignored.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        androidx.lifecycle.MutableLiveData isLoaded = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        androidx.lifecycle.MutableLiveData itemCount = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelItemCount(fieldId);
      case 2 :
        androidx.lifecycle.LiveData canFinish = (androidx.lifecycle.LiveData) object;
        return onChangeViewModelEnabled(fieldId);
      case 3 :
        androidx.lifecycle.MutableLiveData selectedPosition = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelCount(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelItemCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Called for local field 3, the selectedPosition LiveData; its bit 0x8 is picked up by the 0x68
   * and 0x6a masks.
   */
  public final boolean onChangeViewModelCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setAssetView(AssetView AssetView) {
    this.mAssetView = AssetView;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.assetView);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(AssetCheckViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.viewModel);
    super.requestRebind();
  }

  /**
   * Replaces the flags with 0x40, which lies in every mask, forcing a full refresh.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.valleno.tradex.BR.assetView == variableId) {
      setAssetView((AssetView) variable);
    }
    else if (com.valleno.tradex.BR.viewModel == variableId) {
      setViewModel((AssetCheckViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
