package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.NewPromotionViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.shuhart.stepview.StepView;

/**
 * Holds the views of a multi-step form: a pager, a step indicator, seven step labels and the
 * navigation buttons. The view model field is left to subclasses through setViewModel.
 */
public abstract class StepFormBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final MaterialButton nextButton;

    public final ImageButton closeButton;

    public final MaterialButton backButton;

    public final MaterialButton skipButton;

    public final SimpleDraweeView photoView;

    public final MaterialTextView stepLabel1, stepLabel2, stepLabel3, stepLabel4, stepLabel5, stepLabel6, stepLabel7;

    public final ViewPager2 pager;

    public final StepView stepView;

    public NewPromotionViewModel viewModel;

    /**
     * The view arguments are assigned to fields in the order given, so callers must pass them in
     * this exact order.
     */
    public StepFormBinding(Object component, View view, final MaterialTextView titleText, final MaterialButton nextButton,
                           final ImageButton closeButton, final MaterialButton backButton, final MaterialButton skipButton,
                           final SimpleDraweeView photoView, final MaterialTextView stepLabel1, final MaterialTextView stepLabel2,
                           final MaterialTextView stepLabel3, final MaterialTextView stepLabel4, final MaterialTextView stepLabel5,
                           final MaterialTextView stepLabel6, final MaterialTextView stepLabel7, final ViewPager2 pager,
                           final StepView stepView){
        // Passes 4 here, where the other bindings in this package pass 0.
        super(4, view, component);
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.photoView = photoView;
        this.stepLabel1 = stepLabel1;
        this.stepLabel2 = stepLabel2;
        this.stepLabel3 = stepLabel3;
        this.stepLabel4 = stepLabel4;
        this.stepLabel5 = stepLabel5;
        this.stepLabel6 = stepLabel6;
        this.stepLabel7 = stepLabel7;
        this.pager = pager;
        this.stepView = stepView;
    }

    /**
     * Subclasses set viewModel and trigger the rebind.
     */
    public abstract void setViewModel(NewPromotionViewModel viewModel);
}
