package app.util2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Hands the first value, null included, to callback, then stops observing.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, callback: (T) -> Unit) {
    observe(owner, ObserveOnceCallback(this as LiveData<Any?>, callback as (Any?) -> Unit))
}
