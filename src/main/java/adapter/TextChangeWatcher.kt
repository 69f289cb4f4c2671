package adapter

import android.text.Editable
import android.text.TextWatcher

internal class TextChangeWatcher(private val callback: (String) -> Unit) : TextWatcher {

    /**
     * Reports the full text after each edit. A null Editable arrives as the string "null".
     */
    override fun afterTextChanged(p0: Editable?) {
        val newValue = p0.toString()
        callback.invoke(newValue)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
