package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the latest values of three sources together, whenever any of them changes. A source that
 * has not emitted yet contributes null.
 */
@Suppress("UNCHECKED_CAST")
class CombinedLiveData<A, B, C>(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) :
    MediatorLiveData<Tuple3<A?, B?, C?>>() {
    init {
        val mediator = this as CombinedLiveData<Any?, Any?, Any?>
        val a = first as LiveData<Any?>
        val b = second as LiveData<Any?>
        val c = third as LiveData<Any?>
        addSource(a) { CombineFirstLambda(mediator, b, c)(it) }
        addSource(b) { CombineSecondLambda(mediator, a, c)(it) }
        addSource(c) { CombineThirdLambda(mediator, a, b)(it) }
    }
}

/**
 * The four-source form: emits a Tuple4 of the latest values whenever any source changes.
 */
fun <A, B, C, D> CombinedLiveData(
    first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>
): LiveData<Tuple4<A?, B?, C?, D?>> = MediatorLiveData<Tuple4<A?, B?, C?, D?>>().apply {
    val emit = { value = Tuple4(first.value, second.value, third.value, fourth.value) }
    addSource(first) { emit() }
    addSource(second) { emit() }
    addSource(third) { emit() }
    addSource(fourth) { emit() }
}

/**
 * Emits the latest values of two sources together, whenever either changes.
 */
class LiveDataPair<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Tuple2<A?, B?>>() {
    init {
        addSource(first) { value = Tuple2(it, second.value) }
        addSource(second) { value = Tuple2(first.value, it) }
    }
}
