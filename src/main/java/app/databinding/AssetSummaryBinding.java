/*
 * Binds one asset summary row, showing the assigned AssetSummaryView's reason string in a single
 * text view. Setters and invalidateAll record dirty bits in mDirtyFlags under the object's lock
 * and call requestRebind. The data binding library later runs executeBindings, which takes the
 * bits and pushes the value to the view only when the summary bit or the initial-bind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.view.AssetSummaryView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AssetSummaryBinding extends AssetSummaryBindingBase  {

    // 0x1 assetSummary, 0x2 initial bind
    public long mDirtyFlags = -1L;
    
     public AssetSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has two bound views, the root layout at index 0 and the reason text at index
        // 1, so mapBindings fills a two-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AssetSummaryBinding(androidx.databinding.DataBindingComponent $bindingComponent, View $root, Object[] $bindings) {
        super($bindingComponent, $root, (android.widget.TextView) $bindings[1]
            );
        ((LinearLayoutCompat) $bindings[0]).setTag(null);
        this.reasonText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil hand back the same binding for
        // that view later.
        $root.setTag(com.valleno.tradex.R.id.dataBinding, this);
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
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base passes 0, so changes inside an
        // AssetSummaryView never refresh the row; call setAssetSummary again instead.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a setter called during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        AssetSummaryView assetSummary = mAssetSummary;
        java.lang.String assetSummaryReason = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 is a new summary or a full rebind; a null summary writes null, which clears
            // the text.
            assetSummaryReason = ((assetSummary != null) ? assetSummary.getReason() : null);

            TextViewBindingAdapter.setText(this.reasonText, assetSummaryReason);
        }
    }

    @Override
    public final void setAssetSummary(AssetSummaryView assetSummary) {
        mAssetSummary = assetSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.assetSummary);
        requestRebind();
    }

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
        if (com.valleno.tradex.BR.assetSummary == variableId) {
            setAssetSummary((AssetSummaryView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
