/*
 * Matches AssetView rows for DiffUtil by equality of the asset object. Contents count as unchanged
 * when the asset uids match.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.AssetView

internal class AssetDiffCallback : DiffUtil.ItemCallback<AssetView>() {
    override fun areItemsTheSame(oldItem: AssetView, newItem: AssetView): Boolean {
        return oldItem.asset == newItem.asset
    }

    override fun areContentsTheSame(oldItem: AssetView, newItem: AssetView): Boolean {
        return oldItem.asset.uid == newItem.asset.uid
    }
}
