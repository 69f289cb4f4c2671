package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import app.binding.BindingAdapters;

import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Product;

/**
 * Binds a Product's name to titleView and the click listener to the root layout.
 */
public final class ProductItemBinding extends ProductItemBinding2 {

    /**
     * Bit 0 is the listener, bit 1 is the product, and bit 2 is the initial bind. The constructor
     * sets 4, so the first k() call applies both.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    public ProductItemBinding(c_2 component, View view){
        Object[] mapped = p(view, 2, null);
        super(component, view, (TextView) mapped[1]);
        this.titleView.setTag(null);
        this.root = (ConstraintLayout) mapped[0];
        this.root.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized(this){
            dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final void k(){
        long flags;
        synchronized (this){
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener listener = this.clickListener;
        Product data = this.product;
        String productName = null;

        // Mask 6 is the product bit or the initial bit. A null product sets the title to null.
        if ((flags & 6L) != 0L) {
            if (data != null) {
                productName = data.getName();
            }
        }

        if ((flags & 6L) != 0L){
            BindingAdapters.setText(this.titleView, productName);
        }
        // Mask 5 is the listener bit or the initial bit, so a new product alone does not reset the
        // listener.
        if((flags & 5L) != 0L){
            this.root.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean m(){
        synchronized (this){
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean q(int ref, int attr, Object observable){
        // No observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener){
        this.clickListener = listener;
        synchronized (this){
            dirtyFlags |= 0x1L;
        }
        j(2);
        this.s();
    }

    @Override
    public final void setProduct(Product product){
        this.product = product;
        synchronized (this){
            dirtyFlags |= 0x2L;
        }
        j(20);
        this.s();
    }

}
