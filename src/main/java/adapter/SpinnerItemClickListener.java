/*
 * Forwards a picked dropdown item to AssetChecklistAdapter2's onAnswerToggleListener as a flag and
 * an id, chosen by kind. Kind 0 accepts AssetChecklistNegativeAnswerReason items and sends true
 * with the reason id. Any other kind accepts AssetCategory items and sends false with the category
 * id. Items of the wrong type, or a null AdapterView, produce no call.
 */
package adapter;

import android.view.View;
import android.widget.AdapterView;

import com.valleno.tradex.data.entity.AssetCategory;
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final AssetChecklistAdapter2 owner;

    /**
     * Owner comes before kind here. Kind decides which item type is accepted: a kind 0 listener
     * ignores categories, and every other kind ignores reasons.
     */
    public SpinnerItemClickListener(AssetChecklistAdapter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int itemPos, long itemId) {
            switch (this.kind) {
                case 0: {
                    AssetChecklistAdapter2 checklistAdapter = this.owner;
                    Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                    Object item = adapterView != null ? adapterView.getItemAtPosition(itemPos) : null;
                    if (item instanceof AssetChecklistNegativeAnswerReason) {
                        AssetChecklistNegativeAnswerReason reason = (AssetChecklistNegativeAnswerReason) item;
                        Boolean isNegativeReason = true;
                        Integer reasonId = reason.getId();
						checklistAdapter.onAnswerToggleListener.invoke(isNegativeReason, reasonId);
                    }

                    return;
                }

                default: {
                    AssetChecklistAdapter2 checklistAdapter = this.owner;
                    Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                    Object item = adapterView != null ? adapterView.getItemAtPosition(itemPos) : null;
                    if (item instanceof AssetCategory) {
                        AssetCategory category = (AssetCategory) item;
                        // false marks the id as not a negative reason; here it is a category id.
                        Boolean isNegativeReason = false;
                        Integer categoryId = category.getId();
						checklistAdapter.onAnswerToggleListener.invoke(isNegativeReason, categoryId);
                    }

                }
            }

    }
}
