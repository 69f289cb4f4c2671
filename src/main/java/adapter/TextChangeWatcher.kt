/*
 * Forwards the whole text to the callback after every change. The before-change and on-change
 * hooks do nothing.
 */
package adapter

import android.text.Editable
import android.text.TextWatcher

internal class TextChangeWatcher(private val callback: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the string "null" through Kotlin's nullable toString.
        val newValue = editable.toString()
        callback.invoke(newValue)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
