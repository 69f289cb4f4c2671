package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionItemBinding
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.data.entity.view.PromotionView

/**
 * Lists the promotions of the compliance screen. A tap on a card opens the comment dialog for the
 * promotion in its current state (PromotionClickListener). The screen's callbacks stay with the
 * adapter for the swipe handling on its rows: onCheck and onEdit take a promotion uid, isReady and
 * clearReady read and clear the screen's ready flag.
 */
class PromotionListAdapter(
    val onCheck: (String) -> Unit,
    val isReady: () -> Boolean,
    val clearReady: () -> Unit,
    val onEdit: (String) -> Unit
) : ListAdapter<PromotionView, PromotionListAdapter.PromotionViewHolder>(DiffCallback()) {

    class PromotionViewHolder(val binding: PromotionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val binding: PromotionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_promotion, parent, false
        )
        return PromotionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val item = getItem(position)
        val promotion = item.promotion
        with(holder.binding) {
            setPromotionView(item)
            // A promotion without a state counts as still to implement.
            setClickListener(
                PromotionClickListener(
                    promotion.uid,
                    promotion.promotionStateId ?: PromotionStatus.TO_IMPLEMENT.id,
                    promotion.lastPromotionCommentUid
                )
            )
            executePendingBindings()
        }
        // The row's tag holds the bound promotion for code that reads it from the view.
        holder.itemView.tag = item
    }

    /**
     * Rows match by promotion uid and are redrawn when anything shown changes.
     */
    class DiffCallback : DiffUtil.ItemCallback<PromotionView>() {
        override fun areItemsTheSame(oldItem: PromotionView, newItem: PromotionView): Boolean {
            return oldItem.promotion.uid == newItem.promotion.uid
        }

        override fun areContentsTheSame(oldItem: PromotionView, newItem: PromotionView): Boolean {
            return oldItem == newItem
        }
    }
}
