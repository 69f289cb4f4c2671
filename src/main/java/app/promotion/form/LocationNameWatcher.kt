/*
 * Ties a promotion's location to the text in a location field: each edit is compared with every
 * location's toString and the first exact match sets the location uid.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionLocation

class LocationNameWatcher(val locations: List<PromotionLocation>, val promotion: Promotion, val holder: LocationViewHolder): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val name = s.toString()
        val find = locations.find { it.toString() == name }
        if(find!=null){
            // True is posted only when the uid changes; partial or unknown text sets the uid to
            // null without posting.
            if(promotion.promotionLocationUid != find.uid){
                promotion.promotionLocationUid = find.uid
                holder.questionAnswered.postValue(true)
            }
        }else{
            promotion.promotionLocationUid = null
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
