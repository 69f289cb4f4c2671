/*
 * Reports a chosen negative answer reason to AssetChecklistAdapter. When the clicked entry is an
 * AssetChecklistNegativeAnswerReason, its id goes to onToggleChangedInverse with the flag true.
 * The same callback receives location ids with false from AssetLocationItemClickListener, so the
 * flag is what separates the two kinds of id.
 */
package adapter;

import android.view.View;
import android.widget.AdapterView;

import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeReasonItemClickListener implements AdapterView.OnItemClickListener {
    public final AssetChecklistAdapter parent;

    public NegativeReasonItemClickListener(AssetChecklistAdapter parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AssetChecklistAdapter assetChecklistAdapter = this.parent;
        Intrinsics.checkNotNullParameter(assetChecklistAdapter, "this$0");
        Object item = adapterView != null ? adapterView.getItemAtPosition(position) : null;
        if (item instanceof AssetChecklistNegativeAnswerReason) {
            AssetChecklistNegativeAnswerReason reason = (AssetChecklistNegativeAnswerReason) item;
            Boolean isNegativeReason = true;
            Integer reasonId = reason.getId();
			assetChecklistAdapter.onToggleChangedInverse.invoke(isNegativeReason, reasonId);
        }

    }
}
