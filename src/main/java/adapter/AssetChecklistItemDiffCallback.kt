/*
 * Diff rules for AssetChecklistAdapter. Rows count as the same item when their assetChecklistItem
 * objects are equal, and their contents count as unchanged whenever the item ids match, so answer
 * fields are never compared.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.AssetChecklistView

class AssetChecklistItemDiffCallback : DiffUtil.ItemCallback<AssetChecklistView>() {
    override fun areItemsTheSame(
        oldItem: AssetChecklistView,
        newItem: AssetChecklistView,
    ): Boolean {
        return oldItem.assetChecklistItem == newItem.assetChecklistItem
    }

    override fun areContentsTheSame(
        oldItem: AssetChecklistView,
        newItem: AssetChecklistView,
    ): Boolean {
        return oldItem.assetChecklistItem.id == newItem.assetChecklistItem.id
    }
}
