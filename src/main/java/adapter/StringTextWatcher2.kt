/*
 * Passes the whole text to callback after every edit, always with false as the flag; a null
 * Editable arrives as the string "null".
 */
package adapter

import android.text.Editable
import android.text.TextWatcher

class StringTextWatcher2(
    private val callback: (String, Boolean) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        callback.invoke(editable.toString(), false)
    }

}
