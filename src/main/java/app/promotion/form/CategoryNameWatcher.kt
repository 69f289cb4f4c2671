/*
 * Ties a promotion's category to the text in a category field and narrows the brand choices to
 * match. An exact match on a category's toString stores its uid, drops any earlier brand, and
 * refills the brand spinner with that category's brands; unmatched text clears the category uid.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import adapter.SpinnerAdapter
import app.databinding.PromotionFormBinding
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.view.ProductBrandView

class CategoryNameWatcher(val categories: List<ProductCategory>, val promotion: Promotion,
                          val brandViews: List<ProductBrandView>, val holder: ProductViewHolder,
                          val binding: PromotionFormBinding): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val name = s.toString()
        val find = categories.find { it.toString() == name }
        if(find!=null){
            if(promotion.productCategoryUid != find.uid){
                promotion.productCategoryUid = find.uid
                // A brand picked under the old category may not belong to the new one, so it is
                // cleared.
                promotion.productBrandUid = null
                // Only the brands of the chosen category are offered
                var brands = brandViews.filter { it.productCategoryUid == find.uid }.toMutableList()
                // When the category has no brands the spinner keeps its previous adapter, but the
                // layout below is disabled so it cannot be used.
                if(brands.isNotEmpty()){
                    val binding2 = binding.productCategoryBrandSpinner
                    binding2.setAdapter(SpinnerAdapter(holder.binding.root.context, brands))
                }
                binding.productCategoryBrandLayout.setEnabled(brands.isNotEmpty())
                holder.questionAnswered.postValue(true)
            }
        }else{
            promotion.productCategoryUid = null
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
