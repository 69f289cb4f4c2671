package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.Promotion;

/**
 * Base for the promotion form layout. Its view fields are assigned once in the constructor. The
 * promotion field is public and writable, and setPromotion is left to subclasses.
 */
public abstract class PromotionFormBinding extends ViewDataBinding {
   public static final int ROOT_INDEX = 0;
   public final TextInputEditText noteEdit;
   public final LinearLayout rootLayout;
   public Promotion promotion;

   public final TextInputLayout typeLayout;
   public final AutoCompleteTextView typeDropdown;
   public final AutoCompleteTextView unitDropdown;

   public PromotionFormBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextInputLayout typeLayout, AutoCompleteTextView typeDropdown, AutoCompleteTextView unitDropdown, TextInputEditText noteEdit) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.typeLayout = typeLayout;
      this.typeDropdown = typeDropdown;
      this.unitDropdown = unitDropdown;
      this.noteEdit = noteEdit;
   }

   public abstract void setPromotion(Promotion promotion);
}
