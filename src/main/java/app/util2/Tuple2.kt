/*
 * Read-only pair compared by both fields; toString labels it NTuple2.
 */
package app.util2

public data class Tuple2<out T1, out T2>(
    val first: T1,
    val second: T2
) {
    override fun toString(): String = 
        "NTuple2(first=$first, second=$second)"
}
