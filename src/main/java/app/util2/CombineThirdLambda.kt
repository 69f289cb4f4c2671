/*
 * Sets the mediator to a tuple ending in the new value, after firstSource's and secondSource's
 * current values.
 */
package app.util2

import androidx.lifecycle.LiveData

class CombineThirdLambda(
    private val mediator: CombinedLiveData<Any?, Any?, Any?>,
    private val firstSource: LiveData<Any?>,
    private val secondSource: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(third: Any?) {
        mediator.value = Tuple3(firstSource.value, secondSource.value, third)
    }
}
