/*
 * Concrete photo item binding with no variables and no observed data. It finds the views in the
 * layout and keeps a single dirty bit, so the framework sees one pending pass after construction
 * or invalidateAll and none after that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;

public final class PhotoItemDataBinding extends PhotoItemBinding {

    /**
     * Maps four layout ids to slots 1 to 4 of the 5-slot array that mapBindings fills. Slot 0 is
     * cast to the root LinearLayout.
     */
    public static final SparseIntArray FLAG_SPARSE_IDS;

    public long dirtyFlags = -1L;

    public PhotoItemDataBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, FLAG_SPARSE_IDS));
    }

    private PhotoItemDataBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 4, 3 and 1 become deleteButton, photoView and labelText.
        super(component, view, (ImageButton) mapped[4], (SimpleDraweeView) mapped[3], (MaterialTextView) mapped[1]);
        ((LinearLayout) mapped[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int ref, Object observable, int attr) {
        return false;
    }

    static {
        FLAG_SPARSE_IDS = new SparseIntArray();
        FLAG_SPARSE_IDS.put(R.id.photo_label, 1);
        FLAG_SPARSE_IDS.put(R.id.photo_container, 2);
        FLAG_SPARSE_IDS.put(R.id.photo_item, 3);
        FLAG_SPARSE_IDS.put(R.id.delete_photo_button, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
