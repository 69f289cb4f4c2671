/*
 * Mirrors a compound button's checked state into the promotion detail view model's active-only
 * flag, on both check and uncheck.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import app.viewmodel.PromotionDetailViewModel;
import com.valleno.tradex.ui.PromotionComplianceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionComplianceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PromotionComplianceFragment fragment;
    public PromotionComplianceCheckListener(PromotionComplianceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PromotionComplianceFragment promotionComplianceFragment = fragment;
        Intrinsics.checkNotNullParameter(promotionComplianceFragment, "this$0");
        PromotionDetailViewModel viewModel = promotionComplianceFragment.viewModel;
        // The fragment's view model must already be assigned, or a toggle throws instead of
        // updating.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }else {
            // setValue is synchronous and must run on the main thread, which is where
            // checked-change callbacks are delivered.
            viewModel.isActiveOnly().setValue(isChecked);
        }
    }
}
