/*
 * Builds the inventory product form binding. The id table places the action container, finish
 * button, back button and product list in slots 1 to 4, and the private constructor passes all but
 * the action container to ProductFormBinding2. The view model can be set directly or by id through
 * setVariable, but no binding expression reads it, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ProductFormBindingImpl extends ProductFormBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.action_container, 1);
        sViewsWithIds.put(com.valleno.tradex.R.id.button_finish_inventory_form_application, 2);
        sViewsWithIds.put(com.valleno.tradex.R.id.button_back_to_previous_form_application, 3);
        sViewsWithIds.put(com.valleno.tradex.R.id.product_form_application_list, 4);
    }

    public ProductFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: slot 0 is the root layout, found by its binding tag, and slots 1
        // to 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProductFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // The cast verifies that slot 1 holds a ConstraintLayout; the container is not stored in
        // any field.
        ConstraintLayout actionContainer = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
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
    public void setViewModel(app.viewmodel.InventoryFormApplicationViewModel viewModel) {
        this.mViewModel = viewModel;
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
        // Returns true only for the viewModel id, and any other id returns false. A value of the
        // wrong type throws ClassCastException from the cast.
        if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((app.viewmodel.InventoryFormApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
