/*
 * Adapts a Kotlin function to a LiveData Observer and passes each changed value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package mainscreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
