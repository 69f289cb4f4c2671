/*
 * Sends a chosen AssetLocation's id to AssetChecklistAdapter2's onAnswerToggleListener with the
 * flag false. Clicks on items of any other type, or with no AdapterView, produce no call. It
 * mirrors AssetLocationItemClickListener but targets the second checklist adapter and its
 * callback.
 */
package adapter;

import android.view.View;
import android.widget.AdapterView;

import com.valleno.tradex.data.entity.AssetLocation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final AssetChecklistAdapter2 owner;

    public LocationItemClickListener(AssetChecklistAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int itemPos, long itemId) {
        AssetChecklistAdapter2 checklistAdapter = this.owner;
        Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
        Object item = adapterView != null ? adapterView.getItemAtPosition(itemPos) : null;
        if (item instanceof AssetLocation) {
            AssetLocation location = (AssetLocation) item;
            // false tells the callback that the id is not a negative answer reason.
            Boolean isNegativeReason = false;
            Integer locationId = location.getId();
			checklistAdapter.onAnswerToggleListener.invoke(isNegativeReason, locationId);
        }

    }
}
