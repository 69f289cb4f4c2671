/*
 * Wires a navigation-drawer screen's views into NavDrawerBinding without binding any data. The
 * static id table and the root give mapBindings seven view slots, which the private constructor
 * casts and hands to the superclass. After that, the dirty flag only records whether
 * executeBindings still has to run, and executeBindings simply clears it, because the layout has
 * no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.valleno.tradex.R;

public final class LocationBindingImpl extends NavDrawerBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is left
     * for the root, which the constructor casts to DrawerLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.no_location_view, 3);
        sViewsWithIds.put(R.id.no_location_text_view, 4);
        sViewsWithIds.put(R.id.check_location_settings_button, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
    }

    /**
     * Value 1 means a full rebind is pending and 0 means none; hasPendingBindings reads it under
     * the same lock that every writer uses.
     */
    public long mDirtyFlags;

    public LocationBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private LocationBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MaterialButton) objects[5], (DrawerLayout) objects[0], (NavigationView) objects[6], (TextView) objects[4], (LinearLayout) objects[3], (MaterialToolbar) objects[2]);

        this.mDirtyFlags = -1L;
        AppBarLayout mboundView1 = (AppBarLayout) objects[1];
        drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty before requestRebind lets the scheduled pass run
            // executeBindings once, which resets the flag to 0.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObject, int augmentedReference) {
        return false;
    }
}
