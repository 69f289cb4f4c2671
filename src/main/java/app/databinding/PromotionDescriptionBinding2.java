/*
 * Declares a binding with a description input field and its layout wrapper, bound to one Promotion
 * variable. The subclass implements setPromotion, and getPromotion returns the stored value, which
 * is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.Promotion;

public abstract class PromotionDescriptionBinding2 extends ViewDataBinding {
    public static final int sDefaultIndex = 0;

    public final TextInputEditText descriptionEdit;
    public final TextInputLayout descriptionLayout;

    public Promotion mPromotion;

    public PromotionDescriptionBinding2(Object _bindingComponent, View _root
        , TextInputEditText descriptionEdit
        , TextInputLayout descriptionLayout
    ) {
        // No observable-field slots are reserved; the promotion is read only when its setter
        // raises a dirty bit.
        super(_bindingComponent, _root, 0);
        this.descriptionEdit = descriptionEdit;
        this.descriptionLayout = descriptionLayout;
    }
    public abstract void setPromotion(Promotion promotion);


    public Promotion getPromotion() {
        return mPromotion;
    }
}
