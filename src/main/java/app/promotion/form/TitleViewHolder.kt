/*
 * Holds a description row's binding and the signal that DescriptionWatcher posts false to after
 * each edit.
 */
package app.promotion.form

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionDescriptionBinding2

class TitleViewHolder(val binding: PromotionDescriptionBinding2, val questionAnswered: MutableLiveData<Boolean>): RecyclerView.ViewHolder(binding.root) { }
