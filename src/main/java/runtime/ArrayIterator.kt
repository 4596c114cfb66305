package runtime

/**
 * Past the end, this throws NoSuchElementException and leaves index at array.size.
 */
class ArrayIterator<T> (val array: Array<T>) : Iterator<T> {
    var index = 0
    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the iterator stays at the end
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
