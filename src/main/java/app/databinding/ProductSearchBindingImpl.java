/*
 * Connects the product search screen to its two bound variables. setProductNameQuery and
 * setIsCompetitionEnabled each store the value, raise dirty bit 0x1 or 0x2, notify listeners and
 * schedule a rebind. executeBindings then applies only the parts whose bits are set, and bit 0x8
 * forces everything on the first pass and after invalidateAll. The view model is stored but feeds
 * no expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapter.ViewUtilsKt;

public final class ProductSearchBindingImpl extends ProductSearchBinding {
    /**
     * Ids cover slots 4 to 9. Slots 1 to 3 (result count, header label, product list) are found by
     * binding tags and slot 0 is the root, giving ten slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.card_header, 4);
        sViewsWithIds.put(com.valleno.tradex.R.id.is_competition_layout, 5);
        sViewsWithIds.put(com.valleno.tradex.R.id.is_competition_spinner, 6);
        sViewsWithIds.put(com.valleno.tradex.R.id.product_category_layout, 7);
        sViewsWithIds.put(com.valleno.tradex.R.id.product_category_spinner, 8);
        sViewsWithIds.put(com.valleno.tradex.R.id.product_name_search_edit_text, 9);
    }

    public ProductSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (AutoCompleteTextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AutoCompleteTextView) bindings[8]
            , (RecyclerView) bindings[3]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[1]
            );
        // These casts confirm the types of three id-mapped views; none of them is kept in a field.
        MaterialCardView cardHeader = (MaterialCardView) bindings[4];
        TextInputLayout isCompetitionLayout = (TextInputLayout) bindings[5];
        TextInputLayout productCategoryLayout = (TextInputLayout) bindings[7];
        // Clears the binding tags on the four tag-located views, so those tags are free after
        // mapping.
        this.headerLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.productList.setTag(null);
        this.resultCountView.setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public final void setIsCompetitionEnabled(boolean IsCompetitionEnabled) {
        this.mIsCompetitionEnabled = IsCompetitionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setProductNameQuery(String ProductNameQuery) {
        this.mProductNameQuery = ProductNameQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(app.viewmodel.FormApplicationViewModel viewModel) { this.mViewModel = viewModel; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running during this pass
            // therefore sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productNameQuery = mProductNameQuery;
        boolean isCompetitionEnabled = mIsCompetitionEnabled;
        boolean notCompetitionEnabled = false;

        // 0xa is the competition bit 0x2 plus the full-refresh bit 0x8. For example, flags of 0x1
        // from a query change give 0x1 & 0xa = 0, so visibility is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                notCompetitionEnabled = !isCompetitionEnabled;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The two views always receive opposite flags: with isCompetitionEnabled true,
            // headerLabel gets true and productList gets false.
            ViewUtilsKt.setHidden(this.headerLabel, isCompetitionEnabled);
            ViewUtilsKt.setHidden(this.productList, notCompetitionEnabled);
        }
        // 0x9 is the query bit 0x1 plus 0x8, so a change to the flag alone (0x2) skips the text
        // update.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.resultCountView, productNameQuery);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.isCompetitionEnabled == variableId) {
            // Unboxing the Boolean throws NullPointerException when variable is null, and the cast
            // throws ClassCastException for any other type.
            setIsCompetitionEnabled((Boolean) variable);
        }
        else if (com.valleno.tradex.BR.productNameQuery == variableId) {
            setProductNameQuery((String) variable);
        }
        else if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((app.viewmodel.FormApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
