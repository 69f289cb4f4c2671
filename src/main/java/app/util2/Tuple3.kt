/*
 * Triple that the Combine lambdas set on their mediator; toString shows NTuple3.
 */
package app.util2

public data class Tuple3<out T1, out T2, out T3>(
    val first: T1,
    val second: T2,
    val third: T3
) {
    override fun toString(): String = 
        "NTuple3(first=$first, second=$second, third=$third)"
}
