/*
 * Declares the views and the single promotion variable of a promotion editing screen, and leaves
 * setPromotion and the binding logic to a subclass. getPromotion only returns mPromotion, which
 * stays null until a subclass setter stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.EditPromotionViewModel;

public abstract class EditPromotionBaseBinding
extends ViewDataBinding {
    /**
     * Set only through setPromotion; the subclass's inverse listeners write form input into it
     * when it is non-null.
     */
    public EditPromotionViewModel mPromotion;
    public final ImageButton cancelButton;
    public final TextInputEditText nameEdit;
    public final TextInputLayout descriptionLayout;
    public final MaterialTextView editPromotionTitle;
    public final TextInputEditText endDateEdittext;
    public final TextInputLayout endDateLayout;
    public final ConstraintLayout imageContainer;
    public final MaterialButton mainCancelButton;
    public final SimpleDraweeView photoPromotion;
    public final MaterialTextView promotionProductBrand;
    public final MaterialTextView promotionProductName;
    public final TextInputEditText descriptionEdit;
    public final MaterialButton saveButton;

    /**
     * Arguments are stored by position, so a subclass must pass the views in exactly this order;
     * swapping two of the same type, such as the three TextInputEditText arguments, would still
     * compile but bind the wrong field.
     */
    public EditPromotionBaseBinding(Object object, View view, ImageButton imageButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, ConstraintLayout constraintLayout, MaterialButton materialButton, SimpleDraweeView simpleDraweeView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TextInputEditText textInputEditText3, MaterialButton materialButton2) {
        // Zero observed local fields means changes inside the promotion object are not watched;
        // only a new setPromotion call refreshes the form.
        super(object, view, 0);
        this.cancelButton = imageButton;
        this.nameEdit = textInputEditText;
        this.descriptionLayout = textInputLayout;
        this.editPromotionTitle = materialTextView;
        this.endDateEdittext = textInputEditText2;
        this.endDateLayout = textInputLayout2;
        this.imageContainer = constraintLayout;
        this.mainCancelButton = materialButton;
        this.photoPromotion = simpleDraweeView;
        this.promotionProductBrand = materialTextView2;
        this.promotionProductName = materialTextView3;
        this.descriptionEdit = textInputEditText3;
        this.saveButton = materialButton2;
    }

    public abstract void setPromotion(EditPromotionViewModel promotion);

    public EditPromotionViewModel getPromotion() {
        return mPromotion;
    }
}
