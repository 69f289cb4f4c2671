package adapter;

import android.view.View;

import app.ui.callbacks.PromotionComplianceToPromotionCommentDirections;
import app.util2.AppUtils;

/**
 * Opens the comment screen for one promotion. uid, priority and label are fixed when the listener
 * is built, not read at click time.
 */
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
        pd.j_2.f("$promotionUid", promotionUid);
        PromotionComplianceToPromotionCommentDirections directions = new PromotionComplianceToPromotionCommentDirections(promotionUid, priority, label);
        pd.j_2.c(it);
        AppUtils.popBackStack(v8.a.q(it), directions);
    }
}
