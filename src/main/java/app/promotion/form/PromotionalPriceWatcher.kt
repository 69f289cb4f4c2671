/*
 * Stores the promotional price field's text in the promotion exactly as typed, with no number
 * parsing, after every edit, then posts false to the price row's signal.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.Promotion

class PromotionalPriceWatcher(val promotion: Promotion, val holder: PriceViewHolder): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val string = s.toString()
        promotion.promotionalPrice = string
        holder.questionAnswered.postValue(false)
    }
}
