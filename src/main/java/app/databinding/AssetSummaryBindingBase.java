/*
 * Declares the binding surface for an asset summary list item: the reason text view, the current
 * AssetSummaryView with its abstract setter, and an inflate helper that goes through
 * DataBindingUtil so the concrete binding for the layout is created.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.view.AssetSummaryView;

 public abstract class AssetSummaryBindingBase extends ViewDataBinding {

    public AssetSummaryBindingBase(Object bindingComponent, View root_, TextView reasonText) {
        super(bindingComponent, root_, 0);
        this.reasonText = reasonText;
    }
    public abstract void setAssetSummary(AssetSummaryView _assetSummary);

    public static final int defaultId = 0;

    public AssetSummaryView mAssetSummary;

    public final TextView reasonText;

    public AssetSummaryView getAssetSummary() {
        return mAssetSummary;
    }

    public static AssetSummaryBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_asset_summary, root, attachToRoot);
    }
}
