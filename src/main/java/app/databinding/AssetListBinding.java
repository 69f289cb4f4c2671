/*
 * Binding for an asset list screen whose recycler and floating action button are held by
 * RecyclerFabBinding. It has no variables or expressions, so its binding cycle only sets and
 * clears a dirty flag. The constructor maps six slots, hands slots 4 and 5 to the base class, and
 * requests one rebind, whose executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.R;

public final class AssetListBinding extends RecyclerFabBinding  {

    /**
     * Only the recycler (slot 4) and the button (slot 5) are passed on from this map; the header,
     * title and main layout slots are mapped but not stored.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.header, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.main_layout, 3);
        sViewIds.put(R.id.asset_list, 4);
        sViewIds.put(R.id.new_asset_button, 5);
    }

    public long dirtyFlags = -1L;

    public AssetListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private AssetListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The single bit 0x1 marks the initial bind, so hasPendingBindings reports true until
            // the first pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }
}
