/*
 * Read-only four-value tuple compared by all fields; toString labels it NTuple4, not Tuple4.
 */
package app.util2

public data class Tuple4<out T1, out T2, out T3, out T4>(
    val first: T1,
    val second: T2,
    val third: T3,
    val fourth: T4
) {
    override fun toString(): String = 
        "NTuple4(first=$first, second=$second, third=$third, fourth=$fourth)"
}
