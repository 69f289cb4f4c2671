/*
 * Pairs a non-null name with a value that may be null.
 */
package work.db

class NamedValue(
    val name: String,
    val value: String?
)
