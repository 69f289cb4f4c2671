package app.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that implements androidx.lifecycle.Observer<T> by
 * invoking the wrapped function on each LiveData emission.
 */
class ObserverFunctionAdapter<T>(
    val kind: Int,
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        // Just forward whatever LiveData emitted into the wrapped function:
        function(t)
    }

    /**
     * Exposes the wrapped function so equals can compare across adapters.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any function-adapting observer that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.function == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function, matching equals, so two adapters around one function act as one
     * key.
     */
    override fun hashCode(): Int = function.hashCode()
}
