/*
 * Sets the mediator to a tuple of the new value, then firstSource's and secondSource's current
 * values, in that order.
 */
package app.util2

import androidx.lifecycle.LiveData

class CombineFirstLambda(
    private val mediator: CombinedLiveData<Any?, Any?, Any?>,
    private val firstSource: LiveData<Any?>,
    private val secondSource: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(first: Any?) {
        mediator.value = Tuple3(first, firstSource.value, secondSource.value)
    }
}
