/*
 * Adapts a (T) -> Unit function into a LiveData Observer that forwards each value.
 */
package com.valleno.tradex.ui

import androidx.lifecycle.Observer

class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)
}
