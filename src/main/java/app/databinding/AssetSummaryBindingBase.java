package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.view.AssetSummaryView;

 /**
  * Holds the reason text view and the bound summary.
  */
 public abstract class AssetSummaryBindingBase extends ViewDataBinding {

    public AssetSummaryBindingBase(Object bindingComponent, View root_, TextView reasonText) {
        // Passes 0, and the subclass q() always returns false.
        super(0, root_, bindingComponent);
        this.reasonText = reasonText;
    }
    public abstract void setAssetSummary(AssetSummaryView _assetSummary);

    public static final int defaultId = 0;

    public AssetSummaryView mAssetSummary;

    public final TextView reasonText;
}
