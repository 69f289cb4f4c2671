/*
 * Forwards each value to the callback and stops observing after the first value that is neither
 * null nor an empty list.
 */
package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveNonEmptyCallback(
    private val liveData: LiveData<Any?>, 
    private val callback: Function1<Any?, Unit>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null && (value !is List<*> || value.isNotEmpty())) {
            liveData.removeObserver(this)
        }
        callback(value)
    }
}
