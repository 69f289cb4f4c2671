/*
 * Attaches a click listener to the close button of a photo item. setClickListener stores the
 * listener, marks bit 1 of dirtyFlags and requests a rebind, while invalidateAll marks bit 2.
 * executeBindings applies the listener when either bit is set. The photo view is only looked up
 * and never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valleno.tradex.R;

public final class PhotoItemBinding2
extends PhotoBaseBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Only the photo view is located by id, at index 2; index 0 is the root and index 1 the
        // close button, out of 3 slots.
        sparseIntArray.put(R.id.photo_item, 2);
    }

    public PhotoItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private PhotoItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[1], (SimpleDraweeView) bindings[2]);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings apply the stored listener even if none was
            // ever set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        long l2 = l & 3;
        if (l2 != 0) {
            // A null listener removes any click handler from the close button.
            this.closeButton.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean pending = l != 0;
            return pending;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int m) {
        // Nothing observable is registered, so field changes never require a rebind.
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }
}
