/*
 * Confirm-button handler for an inventory dialog: it starts the view model's finish action as a
 * coroutine and then returns the navigation stack to the customer screen.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.viewmodel.FinishInventoryFormAction;
import app.viewmodel.InventoryFormApplicationViewModel;
import com.valleno.tradex.R;
import com.valleno.tradex.ui.InventoryFormApplicationFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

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
        // The view model is assigned late, so a click before assignment throws; the throw that
        // follows is never reached, because the Kotlin intrinsic always throws.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The coroutine runs in the view model's scope, and navigation on the next step does not
        // wait for it to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FinishInventoryFormAction(viewModel).run(continuation));

        // Passing false keeps the customer destination on the stack and removes only the entries
        // above it.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.customer_fragment, false);
    }
}
