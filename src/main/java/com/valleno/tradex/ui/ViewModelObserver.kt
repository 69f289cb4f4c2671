/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashing go through the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.valleno.tradex.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ViewModelObserver<T>(private val function: (T) -> Unit) : Observer<T> , FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> {
        return function as Function<*>
    }
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Compares against the other adapter's function delegate.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
