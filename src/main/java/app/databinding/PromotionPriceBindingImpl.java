/*
 * Shows a Promotion's regular and promotional prices in two edit texts. setPromotion stores the
 * object, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears
 * the flags under a lock and, when either bit was set, writes both prices, so the two fields are
 * always refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Promotion;

public final class PromotionPriceBindingImpl extends PromotionPriceBinding {

    /**
     * Gives the two TextInputLayouts slots 3 and 4; the container and both edit texts, in slots 0
     * to 2, are found by their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regular_price_layout, 3);
        sViewsWithIds.put(R.id.promotional_price_layout, 4);
    }

    public long mDirtyFlags;

    public PromotionPriceBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private PromotionPriceBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot 2 is passed as the promotional price field and slot 1 as the regular price field.
        super(view, (LinearLayout) objects[0], (TextInputEditText) objects[2], (TextInputEditText) objects[1], component);
        this.mDirtyFlags = -1L;
        TextInputLayout mboundView4 = (TextInputLayout) objects[4];
        TextInputLayout mboundView3 = (TextInputLayout) objects[3];
        container.setTag(null);
        promotionalPriceEditText.setTag(null);
        regularPriceEditText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone is enough for the first pass, because executeBindings tests mask 3,
            // which includes it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevField;
        synchronized (this) {
            prevField = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Promotion promotion = mPromotion;
        String regularPriceText = null;
        String promotionalPriceText = null;
        if ((prevField & 3L) != 0L) {
            Double regularPrice = null;
            String promotionalPrice = null;
            if (promotion != null) {
                regularPrice = promotion.getRegularPrice();
                promotionalPrice = promotion.getPromotionalPrice();
            }
            if (regularPrice != null) {
                // The Double is shown through toString, so 12.5 appears as "12.5" and a whole 10
                // as "10.0". A null promotion or price leaves the text null, while the promotional
                // price is already a String and passes through unchanged.
                regularPriceText = regularPrice.toString();
            }
            promotionalPriceText = promotionalPrice;
        }
        if ((prevField & 3L) != 0L) {
            this.promotionalPriceEditText.setText(promotionalPriceText);
            this.regularPriceEditText.setText(regularPriceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObject, int augmentedReference) {
        return false;
    }

    @Override
    public final void setPromotion(Promotion promotion) {
        this.mPromotion = promotion;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Bit 1 is OR-ed in, so a pending full rebind from invalidateAll is kept.
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the promotion variable id is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.valleno.tradex.BR.promotion == variableId) {
            setPromotion((Promotion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
