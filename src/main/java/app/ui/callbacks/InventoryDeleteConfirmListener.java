package app.ui.callbacks;

import android.content.DialogInterface;

import app.viewmodel.FinishInventoryFormAction;
import app.viewmodel.InventoryFormApplicationViewModel;
import com.valleno.tradex.R;
import com.valleno.tradex.ui.InventoryFormApplicationFragment;

/**
 * Launches the finish action on the inventory view model and navigates back to the customer fragment.
 */
public final class InventoryDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final InventoryFormApplicationFragment fragment;

    public InventoryDeleteConfirmListener(InventoryFormApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InventoryFormApplicationFragment fragment = this.fragment;

        InventoryFormApplicationViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            pd.j_2.k("viewModel");
            throw null;
        }

        // The finish action is started first, with the view model read while this fragment is
        // still current. Navigation back follows.
        r4.t_2.F(gb.b_2.y(viewModel), new FinishInventoryFormAction(viewModel, null));

        j4.v_2.r(fragment).n(R.id.customer_fragment, false);
    }
}
