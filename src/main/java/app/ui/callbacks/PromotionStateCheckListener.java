/*
 * Switches the promotion detail view model's page to a promotion state's id when that state's
 * button becomes checked. Each button gets its own listener bound to one PromotionStateView.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import app.viewmodel.PromotionDetailViewModel;
import com.valleno.tradex.data.entity.view.PromotionStateView;
import com.valleno.tradex.ui.PromotionComplianceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionStateCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PromotionComplianceFragment fragment;
    public final PromotionStateView promotionState;
    public PromotionStateCheckListener(PromotionComplianceFragment fragment, PromotionStateView promotionState){
        this.fragment = fragment;
        this.promotionState = promotionState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton c, boolean isChecked) {
        PromotionComplianceFragment promotionComplianceFragment = fragment;
        Intrinsics.checkNotNullParameter(promotionComplianceFragment, "this$0");
        PromotionStateView state = promotionState;
        Intrinsics.checkNotNullParameter(state, "$promotionState");
        // Unchecking is ignored, so when checking one button unchecks another in a group, only the
        // newly checked button sets the page. For example, moving from a state with id 2 to one
        // with id 5 leaves the page at 5.
        if (isChecked) {
            PromotionDetailViewModel viewModel = promotionComplianceFragment.viewModel;
            // An unassigned view model throws rather than skipping the update.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }else {
                viewModel.getPage().setValue(state.getId());
            }
        }
    }
}
