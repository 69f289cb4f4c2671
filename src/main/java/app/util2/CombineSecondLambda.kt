/*
 * Sets the mediator to a tuple with the new value in the middle, firstSource's value first and
 * secondSource's third.
 */
package app.util2

import androidx.lifecycle.LiveData

class CombineSecondLambda(
    private val mediator: CombinedLiveData<Any?, Any?, Any?>,
    private val firstSource: LiveData<Any?>,
    private val secondSource: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(second: Any?) {
        mediator.value = Tuple3(firstSource.value, second, secondSource.value)
    }
}
