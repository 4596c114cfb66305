package ranges

/**
 * An iterator over a progression of values of type [Int].
 * @property step the number by which the value is incremented on each step.
 */
public class IntProgressionIterator
/**
 * Creates an IntProgressionIterator for iterating over the specified progression.
 */
(first: Int, last: Int, val step: Int) : IntIterator() {
    val finalElement: Int = last
    var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    // When empty, next starts at finalElement with hasNextValue false, so the first nextInt
    // throws.
    var next: Int = if (hasNextValue) first else finalElement

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        // The end test is equality, not ordering, so last must be reachable from first in whole
        // steps.
        if (value == finalElement) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            next += step
        }
        return value
    }
}
