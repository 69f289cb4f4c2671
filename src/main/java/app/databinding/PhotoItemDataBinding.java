package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.c_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;

/**
 * Has no bound variables. k() only clears the flags, and q() never reports a change.
 */
public final class PhotoItemDataBinding extends PhotoItemBinding {

    public static final SparseIntArray FLAG_SPARSE_IDS;

    public long dirtyFlags = -1L;

    public PhotoItemDataBinding(c_2 component, View view) {
        Object[] mapped = p(view, 5, FLAG_SPARSE_IDS);
        super(component, view, (ImageButton) mapped[4], (SimpleDraweeView) mapped[3], (MaterialTextView) mapped[1]);
        ((LinearLayout) mapped[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // 1 marks the initial bind so that m() reports pending work until the first k() call.
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean q(int ref, int attr, Object observable) {
        return false;
    }

    static {
        // Indices select array entries in the constructor: 1 is cast to MaterialTextView, 3 to
        // SimpleDraweeView and 4 to ImageButton. Index 2 is not passed on.
        FLAG_SPARSE_IDS = new SparseIntArray();
        FLAG_SPARSE_IDS.put(R.ViewIds.photo_label, 1);
        FLAG_SPARSE_IDS.put(R.ViewIds.photo_container, 2);
        FLAG_SPARSE_IDS.put(R.ViewIds.photo_item, 3);
        FLAG_SPARSE_IDS.put(R.ViewIds.delete_photo_button, 4);
    }
}
