/*
 * Abstract binding for a product list item that exposes one title view and holds the click
 * listener and product that a subclass's setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.Product;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public Product mProduct;

    public final TextView titleView;

    public ProductItemBinding2(Object _bindingComponent, View _root, TextView titleView) {
        // Zero local field ids, so nothing is observed and views change only through the setters.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
    public abstract void setClickListener( View.OnClickListener ClickListener);

    public abstract void setProduct( Product Product);

    public static final int NO_TAG = 0;

    /**
     * Returns null until a subclass setter has stored a listener.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public Product getProduct() {
        return mProduct;
    }
}
