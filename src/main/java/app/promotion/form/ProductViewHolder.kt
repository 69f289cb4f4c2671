/*
 * Holds the product row's binding and questionAnswered signal, plus slots where the category and
 * brand watchers for that row can be kept.
 */
package app.promotion.form

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionFormBinding

class ProductViewHolder(val binding: PromotionFormBinding,
                        val questionAnswered: MutableLiveData<Boolean>): RecyclerView.ViewHolder(binding.root) {
        var categoryWatcher: CategoryNameWatcher? = null
        var brandWatcher: BrandNameWatcher? = null
}
