/*
 * Abstract binding base for a promotion form layout. It keeps final references to the root
 * LinearLayout, a text input layout with two dropdowns and a description edit text, and holds the
 * Promotion variable that subclasses set through setPromotion.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.Promotion;

public abstract class PromotionFormBinding extends ViewDataBinding {
   public static final int ROOT_INDEX = 0;
   public final TextInputEditText productDescriptionEditText;
   public final LinearLayout rootLayout;
   public Promotion mPromotion;

   public final TextInputLayout productCategoryBrandLayout;
   public final AutoCompleteTextView productCategoryBrandSpinner;
   public final AutoCompleteTextView productCategorySpinner;

   public PromotionFormBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextInputLayout typeLayout, AutoCompleteTextView typeDropdown, AutoCompleteTextView unitDropdown, TextInputEditText noteEdit) {
      // The 0 tells ViewDataBinding that this binding registers no observable fields.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      // Parameters are stored by position, so typeLayout, typeDropdown, unitDropdown and noteEdit
      // land in fields with other names.
      this.productCategoryBrandLayout = typeLayout;
      this.productCategoryBrandSpinner = typeDropdown;
      this.productCategorySpinner = unitDropdown;
      this.productDescriptionEditText = noteEdit;
   }

   public abstract void setPromotion(Promotion promotion);

   public Promotion getPromotion() {
      return mPromotion;
   }
}
