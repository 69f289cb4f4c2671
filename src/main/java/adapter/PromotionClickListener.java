/*
 * Opens the promotion comment destination when a view is clicked. It builds
 * PromotionComplianceFragmentToPromotionCommentDialog from the held promotion uid, priority and
 * label, and hands it to AppUtils.popBackStack together with the NavController found from the
 * clicked view.
 */
package adapter;

import android.view.View;

import app.ui.callbacks.PromotionComplianceFragmentToPromotionCommentDialog;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

public final class PromotionClickListener implements View.OnClickListener {
    public final String promotionUid;
    public final int priority;
    public final String label;

    public PromotionClickListener(String promotionUid, int priority, String label) {
        this.promotionUid = promotionUid;
        this.priority = priority;
        this.label = label;
    }

    @Override
    public final void onClick(View it) {
        String promotionUid = this.promotionUid;
        Intrinsics.checkNotNullParameter(promotionUid, "$promotionUid");
        PromotionComplianceFragmentToPromotionCommentDialog directions = new PromotionComplianceFragmentToPromotionCommentDialog(promotionUid, priority, label);
        // findNavController searches upward from the clicked view, so the view must sit inside a
        // navigation host.
        Intrinsics.checkNotNull(it);
        AppUtils.popBackStack(Navigation.findNavController(it), directions);
    }
}
