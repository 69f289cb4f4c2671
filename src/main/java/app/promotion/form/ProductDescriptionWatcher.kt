/*
 * Copies the product description field's full text into the promotion after every edit, then posts
 * false on the holder's questionAnswered signal, as the other free-text watchers do.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.Promotion

class ProductDescriptionWatcher(val promotion: Promotion, val holder: ProductViewHolder): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val toString = s.toString()
        promotion.productDescription = toString
        holder.questionAnswered.postValue(false)
    }
}
