/*
 * Declares the typed view fields and the view-model slot for an asset form screen with a step
 * indicator, a question pager and navigation buttons. A generated subclass supplies the views
 * through the constructor and implements setViewModel; getViewModel only returns what that setter
 * stored. One view, the status chip, is looked up by id from the root rather than passed in.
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
import com.shuhart.stepview.StepView;

import app.viewmodel.NewAssetViewModel;

public abstract class FormApplicationBinding extends ViewDataBinding {

    public final TextView assetCategory;
    public final MaterialTextView assetCode;
    public final TextView assetLocation;
    public final MaterialTextView loadingLabel;
    public final RecyclerView assetSummary;
    public final MaterialButton nextButton;
    public final ImageButton cancelButton;
    public final MaterialButton backButton;

    public final TextView lastCheckedDate;
    public final MaterialButton finishButton;

    public final SimpleDraweeView photoAsset;
    public final ViewPager2 questionsPager;
    public final StepView stepView;
    /** The condition chip (asset_status); it carries no bound value. */
    public final MaterialTextView assetStatus;

    public NewAssetViewModel mViewModel;

    public FormApplicationBinding(Object _bindingComponent, View _root
        , TextView titleView
        , MaterialTextView subtitleView
        , TextView counterView
        , MaterialTextView descriptionView
        , RecyclerView formList
        , MaterialButton nextButton
        , ImageButton backButton
        , MaterialButton saveButton
        , TextView statusView
        , MaterialButton submitButton
        , SimpleDraweeView headerImage
        , ViewPager2 pager
        , StepView stepView
    ) {
        // The 4 reserves that many observable-field slots in the base class for listeners that the
        // subclass may register.
        super(_bindingComponent, _root, 4);
        // Views are matched by argument position, and several parameter names differ from the
        // fields they fill: backButton goes to cancelButton and saveButton to backButton. Callers
        // must keep the argument order.
        this.assetCategory = titleView;
        this.assetCode = subtitleView;
        this.assetLocation = counterView;
        this.loadingLabel = descriptionView;
        this.assetSummary = formList;
        this.nextButton = nextButton;
        this.cancelButton = backButton;
        this.backButton = saveButton;
        this.lastCheckedDate = statusView;
        this.finishButton = submitButton;
        this.photoAsset = headerImage;
        this.questionsPager = pager;
        this.stepView = stepView;
        // findViewById searches the root's hierarchy and returns null when no view has that id, so
        // assetStatus is null for a layout that lacks it.
        this.assetStatus = _root.findViewById(com.valleno.tradex.R.id.asset_status);
    }
    public abstract void setViewModel(NewAssetViewModel viewModel);

    public NewAssetViewModel getViewModel() {
        return mViewModel;
    }
}
