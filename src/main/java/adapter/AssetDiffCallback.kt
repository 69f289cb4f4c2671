package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.AssetView

internal class AssetDiffCallback : DiffUtil.ItemCallback<AssetView>() {
    /**
     * Rows match only when the whole asset is equal. Contents then compare uid.
     */
    override fun areItemsTheSame(p0: AssetView, p1: AssetView): Boolean {
        return p0.asset == p1.asset
    }

    override fun areContentsTheSame(p0: AssetView, p1: AssetView): Boolean {
        return p0.asset.uid == p1.asset.uid
    }
}
