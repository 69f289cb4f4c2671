/*
 * Reacts to a product category pick in a dropdown list. It publishes the category's uid to the
 * inventory form view model's product name LiveData and then empties the search field. The
 * adapter, binding and fragment are captured at construction and read on every click.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import adapter.SpinnerAdapter;
import app.databinding.ProductSearchBinding;
import app.viewmodel.FormApplicationViewModel;
import com.valleno.tradex.data.entity.ProductCategory;
import com.valleno.tradex.ui.InventoryFormTemplateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerAdapter productCategoryAdapter;
    public final ProductSearchBinding binding;
    public final InventoryFormTemplateFragment fragment;
    public ProductCategoryItemClickListener(SpinnerAdapter spinnerAdapter, ProductSearchBinding productSearchBinding, InventoryFormTemplateFragment inventoryFormTemplateFragment) {
        this.productCategoryAdapter = spinnerAdapter;
        this.binding = productSearchBinding;
        this.fragment = inventoryFormTemplateFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SpinnerAdapter spinnerAdapter = this.productCategoryAdapter;
        Intrinsics.checkNotNullParameter(spinnerAdapter, "$productCategoryAdapter");
        ProductSearchBinding productSearchBinding = this.binding;
        InventoryFormTemplateFragment inventoryFormTemplateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(inventoryFormTemplateFragment, "this$0");
        // The adapter item at the clicked position is cast to ProductCategory. A null item skips
        // the update, but the field is still cleared.
        ProductCategory productCategory = (ProductCategory)spinnerAdapter.getItem(position);
        if (productCategory != null) {
            FormApplicationViewModel viewModel = inventoryFormTemplateFragment.inventoryFormTemplateViewModel;
            if (viewModel != null) {
                String uid = productCategory.getUid();
                // postValue delivers later on the main thread, so a read of getProductName() right
                // after this call can still see the old value.
                viewModel.getProductName().postValue(uid);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inventoryFormTemplateViewModel");
                throw null;
            }
        }
        EditText editText = productSearchBinding.productSearchLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        // The typed text is cleared whether or not a category was found. The layout must have an
        // EditText, or checkNotNull throws.
        editText.getText().clear();
    }
}
