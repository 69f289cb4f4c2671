/*
 * Forwards a picked list entry to the owning checklist adapter. When the clicked item is an
 * AssetLocation, its id goes to the adapter's onToggleChangedInverse callback with the flag false,
 * which marks the id as a location rather than a negative answer reason.
 */
package adapter;

import android.view.View;
import android.widget.AdapterView;

import com.valleno.tradex.data.entity.AssetLocation;
import kotlin.jvm.internal.Intrinsics;

public final class AssetLocationItemClickListener implements AdapterView.OnItemClickListener {
    public final AssetChecklistAdapter parent;

    public AssetLocationItemClickListener(AssetChecklistAdapter parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int itemPos, long itemId) {
        AssetChecklistAdapter assetChecklistAdapter = this.parent;
        Intrinsics.checkNotNullParameter(assetChecklistAdapter, "this$0");
        // A null AdapterView gives a null item, which fails the instanceof test, so nothing is
        // sent.
        Object item = adapterView != null ? adapterView.getItemAtPosition(itemPos) : null;
        if (item instanceof AssetLocation) {
            AssetLocation location = (AssetLocation) item;
            Boolean isNegativeReason = false;
            Integer locationId = location.getId();
			assetChecklistAdapter.onToggleChangedInverse.invoke(isNegativeReason, locationId);
        }

    }
}
