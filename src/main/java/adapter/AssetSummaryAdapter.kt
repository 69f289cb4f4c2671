/*
 * Shows AssetSummaryView rows through a data-binding layout, diffed by AssetSummaryDiffCallback.
 * Binding is conditional on the item, as described in onBindViewHolder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetSummaryBindingBase
import com.valleno.tradex.data.entity.view.AssetSummaryView

class AssetSummaryAdapter : ListAdapter<AssetSummaryView, AssetSummaryAdapter.AssetSummaryViewHolder>(AssetSummaryDiffCallback()) {

    class AssetSummaryViewHolder(val binding: AssetSummaryBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AssetSummaryViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Only items with hasNegativeReason are bound. For any other item, neither the binding
         * variable nor the row tag is set during this bind.
         */
        if (item.hasNegativeReason) {
            with(holder.binding) {
                setAssetSummary(item)
                // executePendingBindings applies the new variable at once instead of on the next
                // frame, so the row is measured with this item's data.
                executePendingBindings()
                with(holder.itemView) {
                    tag = item
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetSummaryViewHolder {
        val inflateLayout = LayoutInflater.from(parent.context)
        return AssetSummaryViewHolder(AssetSummaryBindingBase.inflate(inflateLayout, parent, false))
    }
}
