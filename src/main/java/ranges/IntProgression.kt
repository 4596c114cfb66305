/*
 * Iterable arithmetic progression that starts at first and moves by a non-zero step. Its last is
 * moved to the final element actually reached: first 1, last 10 and step 4 give 1, 5, 9, so last
 * is stored as 9. Iteration goes through IntProgressionIterator.
 */
package ranges

public open class IntProgression
    internal constructor
    (
    first: Int,
    last: Int,
    step: Int
    ) : Iterable<Int> {

    public val first: Int
    public val last: Int
    public val step: Int

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE is refused because negating it overflows, and toString negates negative
        // steps.
        if (step == -2147483648) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")

        this.first = first
        // the last element actually reached when stepping from first
        this.last = kotlin.ranges.IntProgression.fromClosedRange(first, last, step).last
        this.step = step
    }

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // All empty progressions are equal whatever their bounds, and hashCode gives each of them -1
    // to match.
    override fun equals(other: Any?): Boolean = other is IntProgression && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
}
