/*
 * Abstract binding base for a stepped promotion form. It holds the title, the navigation buttons,
 * a photo, seven promotion text views, a ViewPager2 for questions and a step indicator. It also
 * keeps the NewPromotionViewModel that a subclass's setViewModel stores.
 */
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

public abstract class StepFormBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final MaterialButton backButton;

    public final ImageButton cancelButton;

    public final MaterialButton saveButton;

    public final MaterialButton nextButton;

    public final SimpleDraweeView photoView;

    public final MaterialTextView promotionDescription, promotionLocation, promotionProductBrandCategory, promotionProductName, promotionPromotionalPrice, promotionRangeDate, promotionRegularPrice;

    public final ViewPager2 questionsPager;

    public final StepView stepView;

    public NewPromotionViewModel mViewModel;

    public StepFormBinding(Object component, View view, final MaterialTextView titleText, final MaterialButton nextButton,
                           final ImageButton closeButton, final MaterialButton backButton, final MaterialButton skipButton,
                           final SimpleDraweeView photoView, final MaterialTextView stepLabel1, final MaterialTextView stepLabel2,
                           final MaterialTextView stepLabel3, final MaterialTextView stepLabel4, final MaterialTextView stepLabel5,
                           final MaterialTextView stepLabel6, final MaterialTextView stepLabel7, final ViewPager2 pager,
                           final StepView stepView){
        // Declares four observed local fields to ViewDataBinding, so a subclass can register up to
        // four observables.
        super(component, view, 4);
        this.titleText = titleText;
        // The parameters are not assigned by name: nextButton fills backButton, backButton fills
        // saveButton and skipButton fills nextButton. Callers must pass the views in this
        // positional order.
        this.backButton = nextButton;
        this.cancelButton = closeButton;
        this.saveButton = backButton;
        this.nextButton = skipButton;
        this.photoView = photoView;
        // stepLabel1 through stepLabel7 fill the promotion fields in declaration order, from
        // description through regular price.
        this.promotionDescription = stepLabel1;
        this.promotionLocation = stepLabel2;
        this.promotionProductBrandCategory = stepLabel3;
        this.promotionProductName = stepLabel4;
        this.promotionPromotionalPrice = stepLabel5;
        this.promotionRangeDate = stepLabel6;
        this.promotionRegularPrice = stepLabel7;
        this.questionsPager = pager;
        this.stepView = stepView;
    }

    public abstract void setViewModel(NewPromotionViewModel viewModel);

    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    public NewPromotionViewModel getViewModel() {
        return mViewModel;
    }
}
