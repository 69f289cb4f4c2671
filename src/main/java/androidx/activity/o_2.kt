/*
 * Abstract base holding a flag, a copy-on-write list and an optional callback.
 */
package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList

abstract class o_2 {
    @JvmField
    var a = false

    @JvmField
    val b = CopyOnWriteArrayList<a>()

    @JvmField
    var c: (() -> Unit)? = null

    abstract fun a()
}
