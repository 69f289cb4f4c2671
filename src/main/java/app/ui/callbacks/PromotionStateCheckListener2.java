/*
 * Check-change listener, one per promotion state button, that writes that state's id as the draft
 * status of the comment view model.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import app.viewmodel.PromotionCommentDraftActionsKt;
import app.viewmodel.PromotionCommentViewModel;
import com.valleno.tradex.data.entity.PromotionState;
import com.valleno.tradex.ui.PromotionCommentDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the promotion state's id to the comment view model when its button becomes checked,
 * so unchecking the other button never overwrites it.
 */
public final class PromotionStateCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    public final PromotionCommentDialog dialog;
    public final PromotionState promotionState;

    public PromotionStateCheckListener2(PromotionCommentDialog dialog, PromotionState promotionState) {
        this.dialog = dialog;
        this.promotionState = promotionState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PromotionCommentDialog dialog = this.dialog;
        PromotionState promotionState = this.promotionState;

        // The view model check runs before isChecked is tested, so even an uncheck event throws if
        // the view model is not yet assigned.
        PromotionCommentViewModel promotionCommentViewModel = dialog.promotionCommentViewModel;
        if (promotionCommentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promotionCommentViewModel");
            throw null;
        }

        // Moving the selection from state A to state B fires false for A, which is ignored, and
        // true for B, so the draft ends up holding B's id.
        if (isChecked) {
            PromotionCommentDraftActionsKt.setStatusId(promotionCommentViewModel, promotionState.getId());
        }
    }
}
