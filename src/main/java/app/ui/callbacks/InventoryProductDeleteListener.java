package app.ui.callbacks;

import android.content.DialogInterface;

import app.viewmodel.DeleteProductFormJob;
import app.viewmodel.InventoryFormApplicationViewModel;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;
import com.valleno.tradex.ui.InventoryFormApplicationFragment;

/**
 * Launches the deletion of the selected product form application on the inventory view model.
 */
public final class InventoryProductDeleteListener implements DialogInterface.OnClickListener {

    public final InventoryFormApplicationFragment fragment;
    public final ProductFormApplicationView productApplication;

    public InventoryProductDeleteListener(InventoryFormApplicationFragment fragment, ProductFormApplicationView productApplication) {
        this.fragment = fragment;
        this.productApplication = productApplication;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InventoryFormApplicationFragment fragment = this.fragment;
        // The product is fixed when the listener is created, not at click time.
        ProductFormApplicationView productFormApplicationDetail = this.productApplication;

        InventoryFormApplicationViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            pd.j_2.k("viewModel");
            throw null;
        }

        String uid = productFormApplicationDetail.getUid();

        r4.t_2.F(gb.b_2.y(viewModel), new DeleteProductFormJob(viewModel, uid, null));
    }
}
