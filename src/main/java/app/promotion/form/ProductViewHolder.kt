package app.promotion.form

import androidx.lifecycle.v_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromotionFormBinding

class ProductViewHolder(val binding: PromotionFormBinding,
                        val questionAnswered: v_2<Boolean>): RecyclerView.ViewHolder(binding.D) {
        /**
         * These are null until watchers are attached to the row's fields.
         */
        var categoryWatcher: CategoryNameWatcher? = null
        var brandWatcher: BrandNameWatcher? = null
}
