/*
 * Binds a Product's name to a title TextView and a click listener to the root layout of a list
 * item. Each setter stores its variable, sets its dirty bit (0x1 for the listener, 0x2 for the
 * product) and requests a rebind. executeBindings clears the flags under the lock and updates only
 * the views whose bits are set. Bit 0x4 marks the initial or invalidate-all pass and selects both
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Product;

public final class ProductItemBinding extends ProductItemBinding2 {

    /**
     * Starts with all bits set, and the constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    public ProductItemBinding(DataBindingComponent component, View view){
        // No id map is used: both views come from the 2-slot array, with slot 0 the root and slot
        // 1 the title.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private ProductItemBinding(DataBindingComponent component, View view, Object[] mapped){
        super(component, view, (TextView) mapped[1]);
        this.titleView.setTag(null);
        this.root = (ConstraintLayout) mapped[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this){
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        long flags;
        synchronized (this){
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener listener = this.mClickListener;
        Product data = this.mProduct;
        String productName = null;

        // Mask 6 combines the product bit 0x2 and the full-pass bit 0x4. A null product writes
        // null text into the title.
        if ((flags & 6L) != 0L) {
            if (data != null) {
                productName = data.getName();
            }
        }

        if ((flags & 6L) != 0L){
            TextViewBindingAdapter.setText(this.titleView, productName);
        }
        // Example: after setProduct alone the flags are 0x2. Then 0x2 & 6 updates the title, but
        // 0x2 & 5 is 0, so the click listener is left as it is.
        if((flags & 5L) != 0L){
            // A null listener clears the root's click handler.
            this.root.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int ref, Object observable, int attr){
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener){
        this.mClickListener = listener;
        synchronized (this){
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.clickListener);
        this.requestRebind();
    }

    @Override
    public final void setProduct(Product product){
        this.mProduct = product;
        synchronized (this){
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.product);
        this.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.product == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
