/*
 * Ties a promotion's brand to the text in a brand field: each edit is compared with every brand's
 * toString, and the first exact match sets the brand uid.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.view.ProductBrandView

class BrandNameWatcher(val brands: List<ProductBrandView>, val promotion: Promotion,
                       val holder: ProductViewHolder): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val name = s.toString()
        val find = brands.find { it.toString() == name }
        if(find!=null){
            // Only a change of uid posts true, so retyping the same brand stays quiet; text with
            // no match clears the uid without posting.
            if(promotion.productBrandUid != find.uid){
                promotion.productBrandUid = find.uid
                holder.questionAnswered.postValue(true)
            }
        }else{
            promotion.productBrandUid = null
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
