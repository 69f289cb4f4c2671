/*
 * Turns the regular price field's text into a Double after every edit, stores it in the promotion
 * and posts false to the price row's signal.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.Promotion

class RegularPriceWatcher(val promotion: Promotion, val holder: PriceViewHolder): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val string = s.toString()
        // Unlike the promotional price, the text passes through toDoubleOrNull before it is stored.
        val price = string.toDoubleOrNull()
        // Text that is not a number, such as an empty field or "12,5", stores null.
        promotion.regularPrice = price
        holder.questionAnswered.postValue(false)
    }
}
