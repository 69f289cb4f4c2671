package app.promotion.form

import androidx.lifecycle.v_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionPriceBinding

/**
 * Row holding both price fields and the value their watchers report to.
 */
class PriceViewHolder(val binding: PromotionPriceBinding, val questionAnswered: v_2<Boolean>): RecyclerView.ViewHolder(binding.D) { }
