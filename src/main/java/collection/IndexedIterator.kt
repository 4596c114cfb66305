/*
 * Walks an IndexedSource from index 0 up to its size at each check, one element per call to next.
 */
package collection

class IndexedIterator(val source: IndexedSource<Any>) : Iterator<Any> {
    var index = 0

    override fun hasNext(): Boolean = index < source.size()

    override fun next(): Any = source.get(index++)
}
