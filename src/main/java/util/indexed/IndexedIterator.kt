/*
 * Walks an IndexedCollection by position from 0 and checks size() on every hasNext call.
 */
package util.indexed

class IndexedIterator<out T>(private val items : IndexedCollection<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < items.size()
    override fun next(): T = items[index++]
}
