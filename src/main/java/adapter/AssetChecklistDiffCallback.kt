/*
 * Tells DiffUtil how to match AssetChecklistView rows: two rows are the same item when their
 * assetChecklistItem objects are equal. DiffUtil then calls areContentsTheSame, which compares
 * only the item ids.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.AssetChecklistView

class AssetChecklistDiffCallback : DiffUtil.ItemCallback<AssetChecklistView>() {
    override fun areItemsTheSame(oldItem: AssetChecklistView, newItem: AssetChecklistView): Boolean {
        return oldItem.assetChecklistItem == newItem.assetChecklistItem
    }

    override fun areContentsTheSame(
        oldItem: AssetChecklistView,
        newItem: AssetChecklistView,
    ): Boolean {
        return oldItem.assetChecklistItem.id == newItem.assetChecklistItem.id
    }
}
