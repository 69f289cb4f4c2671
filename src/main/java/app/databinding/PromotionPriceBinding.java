/*
 * Declares the price-editing views and the Promotion variable for a promotion price form. It
 * returns the variable through getPromotion, while a subclass implements setPromotion to bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valleno.tradex.data.entity.Promotion;

public abstract class PromotionPriceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LinearLayout container;
    public final TextInputEditText promotionalPriceEditText;
    public final TextInputEditText regularPriceEditText;

    public Promotion mPromotion;

    /**
     * Unlike the other bindings here, this constructor takes the root view first and the component
     * last; the subclass passes them in that order.
     */
    public PromotionPriceBinding(View view, LinearLayout container, TextInputEditText promotionalPrice, TextInputEditText regularPriceInput, Object component) {
        super(component, view, 0);
        this.container = container;
        this.promotionalPriceEditText = promotionalPrice;
        this.regularPriceEditText = regularPriceInput;
    }

    public abstract void setPromotion(Promotion promotion);

    public Promotion getPromotion() {
        return mPromotion;
    }
}
