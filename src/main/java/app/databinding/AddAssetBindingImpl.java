package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Asset;
import com.valleno.tradex.data.entity.view.AssetView;

import adapter.ViewUtilsKt;
import app.binding.BindingAdapters;
import app.viewmodel.AssetCheckViewModel;

@SuppressWarnings("unchecked")
public final class AddAssetBindingImpl extends AddAssetBinding  {

  /**
   * Maps layout ids to slots 8 to 18. Slot 0 (the root) and slots 1 to 7 are not in this table.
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
  public long mDirtyFlags = -1L;

  public AddAssetBindingImpl(c_2 bindingComponent, View root) {
    // 19 slots cover indices 0 to 18.
    this(bindingComponent, root, ViewDataBinding.p(root, 19, sViewsWithIds));
  }
  private AddAssetBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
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
    this.nextButton.setTag(null);
    this.previousButton.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.submitButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x40 is the initial bit. Every mask in k() includes it, so the first pass binds every
      // view.
      mDirtyFlags = 0x40L;
    }
    s();
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void k() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a change flagged during this pass is kept for the
      // next one.
      mDirtyFlags = 0;
    }
    AssetView assetView = mAssetView;
    AssetCheckViewModel viewModel = mViewModel;
    java.lang.String locationName = null;
    java.lang.String categoryName = null;
    java.lang.String code = null;
    boolean codeEmpty = false;
    boolean noItems = false;
    boolean itemCountMatchesPosition = false;
    boolean itemCountDiffersFromPosition = false;
    boolean isLoaded = false;
    boolean canFinish = false;

    // Bits: 0x1 isLoaded, 0x2 itemCount, 0x4 canFinish, 0x8 selectedPosition, 0x10 asset view,
    // 0x20 view model, 0x40 initial. 0x50 means the asset view changed or this is the initial
    // pass.
    if ((dirtyFlags & 0x50L) != 0) {
      Asset asset = null;
      if (assetView != null) {
        locationName = assetView.getAssetLocationName();
        asset = assetView.getAsset();
        categoryName = assetView.getAssetCategoryName();
      }
      // An asset view with no asset leaves code null, so codeEmpty is true and the code text is
      // hidden.
      if (asset != null) {
        code = asset.getCode();
      }
      codeEmpty = TextUtils.isEmpty(code);
    }
    // 0x6f covers every view model value, a view model swap and the initial pass. The asset view
    // bit alone skips this block.
    if ((dirtyFlags & 0x6fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        androidx.lifecycle.v_2<java.lang.Boolean> viewModelIsLoaded = null;
        if (viewModel != null) {
          // read viewModel.isLoaded
          viewModelIsLoaded = viewModel.isLoaded;
        }
        w(0, viewModelIsLoaded);
        isLoaded = ViewDataBinding.u(viewModelIsLoaded != null ? viewModelIsLoaded.d() : null);
      }
      // 0x6a joins itemCount (0x2) and selectedPosition (0x8), because the previous/submit choice
      // depends on both.
      if ((dirtyFlags & 0x6aL) != 0) {
        androidx.lifecycle.v_2<java.lang.Integer> viewModelItemCount = null;
        androidx.lifecycle.v_2<java.lang.Integer> viewModelSelectedPosition = null;
        if (viewModel != null) {
          // read viewModel.itemCount
          viewModelItemCount = viewModel.itemCount;
          // read viewModel.selectedPosition
          viewModelSelectedPosition = viewModel.selectedPosition;
        }
        w(1, viewModelItemCount);
        w(3, viewModelSelectedPosition);
        java.lang.Integer itemCount = viewModelItemCount != null ? viewModelItemCount.d() : null;
        java.lang.Integer selectedPosition = viewModelSelectedPosition != null ? viewModelSelectedPosition.d() : null;
        // noItems is computed only under 0x62. A change to selectedPosition alone leaves it false,
        // but the nextButton update, also gated by 0x62, is skipped then.
        noItems = (dirtyFlags & 0x62L) != 0 && ViewDataBinding.t(itemCount) == 0;
        itemCountMatchesPosition = itemCount == selectedPosition;
        // The two flags are complements, so previousButton and submitButton always get opposite
        // hidden states.
        itemCountDiffersFromPosition = itemCount != selectedPosition;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        androidx.lifecycle.t_2<java.lang.Boolean> viewModelCanFinish = null;
        if (viewModel != null) {
          // read viewModel.canFinish
          viewModelCanFinish = viewModel.canFinish;
        }
        w(2, viewModelCanFinish);
        canFinish = ViewDataBinding.u(viewModelCanFinish != null ? viewModelCanFinish.d() : null);
      }
    }

    if ((dirtyFlags & 0x50L) != 0) {
      BindingAdapters.setText(this.assetCategoryName, categoryName);
      ViewUtilsKt.setHidden(this.assetCode, codeEmpty);
      BindingAdapters.setText(this.assetCode, code);
      BindingAdapters.setText(this.assetLocation, locationName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewUtilsKt.setHidden(this.lastCheckedLabel, isLoaded);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      ViewUtilsKt.setHidden(this.nextButton, noItems);
    }
    if ((dirtyFlags & 0x6aL) != 0) {
      ViewUtilsKt.setHidden(this.previousButton, itemCountDiffersFromPosition);
      ViewUtilsKt.setHidden(this.submitButton, itemCountMatchesPosition);
    }
    // canFinish only enables or disables submit. Whether submit shows is decided above from item
    // count and position.
    if ((dirtyFlags & 0x64L) != 0) {
      this.submitButton.setEnabled(canFinish);
    }
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local ids: 0 isLoaded (bit 0x1), 1 itemCount (0x2), 2 canFinish (0x4), 3 selectedPosition
    // (0x8). Only field id 0 marks a bit.
    switch (localFieldId) {
      case 0 :
        androidx.lifecycle.v_2 isLoaded = (androidx.lifecycle.v_2) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        androidx.lifecycle.v_2 itemCount = (androidx.lifecycle.v_2) object;
        return onChangeViewModelItemCount(fieldId);
      case 2 :
        androidx.lifecycle.t_2 canFinish = (androidx.lifecycle.t_2) object;
        return onChangeViewModelEnabled(fieldId);
      case 3 :
        androidx.lifecycle.v_2 selectedPosition = (androidx.lifecycle.v_2) object;
        return onChangeViewModelCount(fieldId);
    }
    return false;
  }
  /**
   * Handles itemCount, local id 1, bit 0x2.
   */
  public final boolean onChangeViewModelItemCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles canFinish, local id 2, bit 0x4.
   */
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
   * Handles selectedPosition, local id 3, bit 0x8.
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
    j(31);
    super.s();
  }
  @Override
  public final void setViewModel(AssetCheckViewModel ViewModel) {
    // The field is written before the flag, so the next pass reads the new view model and its four
    // values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    j(32);
    super.s();
  }
}
