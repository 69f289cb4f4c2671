/*
 * Lets a plain function act as a LiveData Observer. Through FunctionAdapter it exposes that
 * function, so equality and hashing follow the function rather than the adapter instance.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Generic LiveData observer that forwards onChanged(...) to the wrapped function.
 */
class NonNullObserverAdapter<T>(
    val kind: Int,
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, even one of another class, if it
        // wraps an equal function; kind is ignored.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
