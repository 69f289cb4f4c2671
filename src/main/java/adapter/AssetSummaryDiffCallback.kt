/*
 * Compares asset summary rows for DiffUtil: two rows are the same item only when wholly equal, and
 * are unchanged when question and answer match.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.AssetSummaryView

class AssetSummaryDiffCallback : DiffUtil.ItemCallback<AssetSummaryView>() {
    override fun areItemsTheSame(oldItem: AssetSummaryView, newItem: AssetSummaryView): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: AssetSummaryView, newItem: AssetSummaryView): Boolean = oldItem.question == newItem.question && oldItem.answer == newItem.answer
}
