/*
 * Binds a layout holding a category text input and an AutoCompleteTextView, and passes the latter
 * to AutoCompleteSpinnerBinding. It has no variables and no binding expressions. Its only state is
 * one rebind bit, which the constructor and invalidateAll set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class PromotionLocationBinding extends AutoCompleteSpinnerBinding {

    /**
     * Maps the two view ids to slots 1 and 2 of the three-slot array; the constructor reads slot 0
     * as the root LinearLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewIndexMap.put(com.valleno.tradex.R.id.product_category_layout, 1);
        viewIndexMap.put(com.valleno.tradex.R.id.promotion_location_spinner, 2);
    }

    public PromotionLocationBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIndexMap));
    }

    private PromotionLocationBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, (AutoCompleteTextView) views[2]);
        TextInputLayout categoryLayout = (TextInputLayout) views[1];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending pass so that hasPendingBindings reports true until the first
            // executeBindings runs.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings stays
        // false until invalidateAll sets it again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected and false is returned.
        return false;
    }
}
