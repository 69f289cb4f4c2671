package androidx.activity

import java.util.concurrent.Executor

class n_2(
    executor: Executor,
    action: () -> Unit
) {
    @JvmField
    var d = false

    @JvmField
    val a: Executor = executor

    @JvmField
    val b: () -> Unit = action

    @JvmField
    val c = Any()

    @JvmField
    val e = ArrayList<() -> Unit>()

    /**
     * Marks this as done and runs and clears all pending callbacks.
     */
    fun a() {
        // The flag is set, the callbacks run and the list is cleared under one lock on c. If a
        // callback throws, e is left uncleared while d is already true.
        synchronized(c) {
            d = true
            for (callback in e) {
                callback.invoke()
            }
            e.clear()
        }
    }
}
