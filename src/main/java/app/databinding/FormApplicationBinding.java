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

/**
 * Thirteen views arrive in a fixed order. Several share a type (TextView, MaterialTextView,
 * MaterialButton), so a swapped argument still compiles.
 */
public abstract class FormApplicationBinding extends ViewDataBinding {

    public final TextView titleView;
    public final MaterialTextView subtitleView;
    public final TextView counterView;
    public final MaterialTextView descriptionView;
    public final RecyclerView formList;
    public final MaterialButton nextButton;
    public final ImageButton backButton;
    public final MaterialButton saveButton;

    public final TextView statusView;
    public final MaterialButton submitButton;

    public final SimpleDraweeView headerImage;
    public final ViewPager2 pager;
    public final StepView stepView;

    /**
     * Change this through setViewModel. Writing the field alone gives the subclass no chance to
     * react.
     */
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
        super(4, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.counterView = counterView;
        this.descriptionView = descriptionView;
        this.formList = formList;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.statusView = statusView;
        this.submitButton = submitButton;
        this.headerImage = headerImage;
        this.pager = pager;
        this.stepView = stepView;
    }
    public abstract void setViewModel(NewAssetViewModel viewModel);
}
