/*
 * Shows a promotion's description in an editable text field. setPromotion stores the promotion,
 * raises bit 0x1 and schedules a rebind. executeBindings then reads getDescription from it and
 * writes the result with setText. Bit 0x2 is the full-refresh bit, set at construction and by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.Promotion;

public final class PromotionDescriptionBindingImpl extends PromotionDescriptionBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 comes from an id; slot 1 (the edit text) and slot 0 (the root) are found by
        // binding tags.
        sViewsWithIds.put(com.valleno.tradex.R.id.description_edittext_layout, 2);
    }

    public PromotionDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PromotionDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        this.descriptionEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setPromotion(Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String promotionDescription = null;
        Promotion promotion = mPromotion;

        // Either bit of the 0x3 mask leads here. A null promotion leaves the description null, and
        // that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (promotion != null) {
                    promotionDescription = promotion.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText replaces whatever the field currently holds, including anything typed into
            // it, each time this branch runs.
            this.descriptionEdit.setText(promotionDescription);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the promotion id, and any other id is rejected with false. A value
        // of the wrong type throws ClassCastException.
        if (com.valleno.tradex.BR.promotion == variableId) {
            setPromotion((Promotion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
