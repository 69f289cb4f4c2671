/*
 * Builds the date-range binding from an inflated root view. A static id table tells mapBindings
 * which slot each view lands in, and the private constructor casts those slots into the base-class
 * fields. The dirty-flag methods then satisfy the binding lifecycle. No variables are bound, so
 * executeBindings only clears the pending flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DateRangeBindingImpl extends DateRangeBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root container, so ids start at
     * 1, and the size passed to mapBindings (5) is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.start_date_layout, 1);
        sViewsWithIds.put(com.valleno.tradex.R.id.start_date_edit_text, 2);
        sViewsWithIds.put(com.valleno.tradex.R.id.end_date_layout, 3);
        sViewsWithIds.put(com.valleno.tradex.R.id.end_date_edit_text, 4);
    }

    public DateRangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DateRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: slot 4 is the end-date edit text and slot 2 the start-date
        // one, matching the ids registered above. A view of a different type at a slot throws
        // ClassCastException here.
        super(root
            , (LinearLayout) bindings[0]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , bindingComponent
            );
        this.container.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can later
        // be retrieved from that view.
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
