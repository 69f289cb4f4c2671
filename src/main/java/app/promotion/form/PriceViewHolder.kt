/*
 * Holds a price row and the questionAnswered signal that both price watchers post false to.
 */
package app.promotion.form

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionPriceBinding

class PriceViewHolder(val binding: PromotionPriceBinding, val questionAnswered: MutableLiveData<Boolean>): RecyclerView.ViewHolder(binding.root) { }
