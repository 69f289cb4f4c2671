/*
 * Forwards the first value it receives to the callback, then stops observing the LiveData.
 */
package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceCallback(
    private val liveData: LiveData<Any?>, 
    private val callback: Function1<Any?, Unit>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
        liveData.removeObserver(this)
    }
}
