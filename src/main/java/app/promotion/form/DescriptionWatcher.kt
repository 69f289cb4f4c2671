/*
 * Copies the description field's full text into the promotion after every edit and posts false,
 * unlike the list watchers, which post true once a choice changes.
 */
package app.promotion.form

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.Promotion

class DescriptionWatcher(val promotion: Promotion, val holder: TitleViewHolder): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val toString = s.toString()
        promotion.description = toString
        holder.questionAnswered.postValue(false)
    }
}
