/*
 * Declares the views and the two variables of the asset-check binding that AddAssetBindingImpl
 * fills and updates. The constructor stores the views it is handed and looks one more view up by
 * id, and setAssetView and setViewModel are left to the subclass. The getters return the last
 * values those setters stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.view.AssetView;
import com.shuhart.stepview.StepView;

import app.viewmodel.AssetCheckViewModel;

public abstract class FragmentAssetBinding extends ViewDataBinding {

  public final TextView assetCategoryName;

  public final TextView assetCode;

  public final TextView assetLocation;

  public final MaterialTextView lastCheckedLabel;

  public final RecyclerView assetSummaryList;

  public final MaterialButton backButton;

  public final ImageButton cancelButton;

  public final MaterialButton finishButton;

  public final TextView lastCheckedDate;

  public final MaterialButton nextButton;

  public final SimpleDraweeView photoAsset;

  public final ViewPager2 questionsPager;

  public final StepView stepView;

  /** The condition chip (asset_status); it carries no bound value. */
  public final MaterialTextView assetStatus;

  public AssetView mAssetView;

  public AssetCheckViewModel mViewModel;

  public FragmentAssetBinding(Object _bindingComponent, View _root,
      TextView assetCategoryName, TextView assetCode, TextView assetLocation,
      MaterialTextView lastCheckedLabel, RecyclerView assetSummaryList, MaterialButton nextButton,
      ImageButton closeButton, MaterialButton previousButton, TextView lastCheckedDate,
      MaterialButton submitButton, SimpleDraweeView photoAsset, ViewPager2 questionsPager,
      StepView stepView) {
    // 4 is the number of local observable slots, matching the ids 0 to 3 under which the subclass
    // registers LiveData.
    super(_bindingComponent, _root, 4);
    this.assetCategoryName = assetCategoryName;
    this.assetCode = assetCode;
    this.assetLocation = assetLocation;
    this.lastCheckedLabel = lastCheckedLabel;
    this.assetSummaryList = assetSummaryList;
    // Parameter names differ from the fields they fill: nextButton goes to backButton, closeButton
    // to cancelButton, previousButton to finishButton and submitButton to nextButton, so callers
    // must pass views by position.
    this.backButton = nextButton;
    this.cancelButton = closeButton;
    this.finishButton = previousButton;
    this.lastCheckedDate = lastCheckedDate;
    this.nextButton = submitButton;
    this.photoAsset = photoAsset;
    this.questionsPager = questionsPager;
    this.stepView = stepView;
    // findViewById returns null when the root has no view with this id, so assetStatus can be
    // null.
    this.assetStatus = _root.findViewById(com.valleno.tradex.R.id.asset_status);
  }

  public abstract void setAssetView(AssetView assetView);

  public abstract void setViewModel(AssetCheckViewModel viewModel);

  public AssetView getAssetView() {
    return mAssetView;
  }

  public AssetCheckViewModel getViewModel() {
    return mViewModel;
  }
}
