/*
 * Holds the views of the promotions screen and a PromotionDetailViewModel. PromotionsBindingImpl
 * supplies the views from its binding array and implements setViewModel, and getViewModel returns
 * what that setter last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.viewmodel.PromotionDetailViewModel;

public abstract class PromotionsBinding extends ViewDataBinding {

  public final SwitchMaterial stateFilterSwitch;

  public final TextView instructions;

  /**
   * Filled with the layout's root view, slot 0 of the binding array.
   */
  public final ConstraintLayout rootLayout;

  public final MaterialButton newPromotionButton;

  public final AutoCompleteTextView productCategoryBrandSpinner;

  public final AutoCompleteTextView productCategoryLevel1Spinner;

  public final RecyclerView promotionsList;

  public final ChipGroup stateFilterContainer;

  public final TextView title;

  public PromotionDetailViewModel mViewModel;

  public PromotionsBinding(Object _bindingComponent, View _root,
      SwitchMaterial stateFilterSwitch, TextView instructions,
      ConstraintLayout stateFilterContainer, MaterialButton newPromotionButton,
      AutoCompleteTextView productCategoryBrandSpinner,
      AutoCompleteTextView productCategoryLevel1Spinner, RecyclerView promotionsList,
      ChipGroup stateFilterChips, TextView title) {
    // One local observable slot, which the subclass uses for the canImplement LiveData.
    super(_bindingComponent, _root, 1);
    this.stateFilterSwitch = stateFilterSwitch;
    this.instructions = instructions;
    // The ConstraintLayout passed as stateFilterContainer becomes rootLayout, while the ChipGroup
    // passed as stateFilterChips becomes stateFilterContainer; PromotionsBindingImpl passes the
    // layout root and the view with id state_filter_container in those positions.
    this.rootLayout = stateFilterContainer;
    this.newPromotionButton = newPromotionButton;
    this.productCategoryBrandSpinner = productCategoryBrandSpinner;
    this.productCategoryLevel1Spinner = productCategoryLevel1Spinner;
    this.promotionsList = promotionsList;
    this.stateFilterContainer = stateFilterChips;
    this.title = title;
  }

  public abstract void setViewModel(PromotionDetailViewModel viewModel);

  public PromotionDetailViewModel getViewModel() {
    return mViewModel;
  }
}
