/*
 * Dialog click handler that asks the inventory view model to delete one product form application,
 * chosen by the uid of the product view captured when the listener was built.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.viewmodel.DeleteProductFormJobKt;
import app.viewmodel.InventoryFormApplicationViewModel;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;
import com.valleno.tradex.ui.InventoryFormApplicationFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the deletion of the selected product form application on the inventory view model.
 */
public final class InventoryProductDeleteListener implements DialogInterface.OnClickListener {

    public final InventoryFormApplicationFragment fragment;
    /**
     * Captured when the dialog is created; its uid is read only at click time.
     */
    public final ProductFormApplicationView productApplication;

    public InventoryProductDeleteListener(InventoryFormApplicationFragment fragment, ProductFormApplicationView productApplication) {
        this.fragment = fragment;
        this.productApplication = productApplication;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InventoryFormApplicationFragment fragment = this.fragment;
        ProductFormApplicationView productFormApplicationDetail = this.productApplication;

        InventoryFormApplicationViewModel viewModel = fragment.viewModel;
        // The view model is assigned late; reading it before assignment throws instead of passing
        // null on.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        String uid = productFormApplicationDetail.getUid();

        // The `which` argument is ignored, so this listener deletes for whichever button it is
        // attached to.
        DeleteProductFormJobKt.deleteProductFormApplication(viewModel, uid);
    }
}
