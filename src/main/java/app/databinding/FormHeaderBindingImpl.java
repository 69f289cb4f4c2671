/*
 * Connects a header layout to the HeaderBinding base. The static table assigns the header, title
 * and container ids to slots 1 to 3, and the private constructor passes the container and title
 * on. The remaining methods run the dirty-flag cycle with no bound variables, so executeBindings
 * just clears the flag and setVariable returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FormHeaderBindingImpl extends HeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.header, 1);
        sViewsWithIds.put(com.valleno.tradex.R.id.title, 2);
        sViewsWithIds.put(com.valleno.tradex.R.id.container, 3);
    }

    public FormHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FormHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // The cast checks that slot 1 holds a LinearLayout and throws ClassCastException
        // otherwise.
        LinearLayout header = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        // This runs after the mDirtyFlags initializer, because field initializers execute once
        // super returns. The all-ones start value is therefore replaced by the single refresh bit
        // 0x1 before the first rebind.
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
