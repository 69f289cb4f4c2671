/*
 * Wraps an enum's constant array as a read-only list that finds members by their ordinal instead
 * of scanning.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int get() = entries.size

    /**
     * Checks bounds itself so the exception message reports both the index and the size.
     */
    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    /**
     * Looks only at the slot equal to the element's ordinal and compares by identity, so this
     * takes constant time and finds the element only if the array holds it at that slot.
     */
    override fun contains(element: @UnsafeVariance T): Boolean {
        val target = entries.getOrNull(element.ordinal)
        return target === element
    }

    override fun indexOf(element: @UnsafeVariance T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Lookup by ordinal slot yields at most one index, so the last index is the same as the first.
     */
    override fun lastIndexOf(element: @UnsafeVariance T): Int {
        return indexOf(element)
    }
}
