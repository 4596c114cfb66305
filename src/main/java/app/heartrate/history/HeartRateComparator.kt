/*
 * Orders heart-rate entries by ascending hrValue, so 62 comes before 75.
 */
package app.heartrate.history

class HeartRateComparator<T> : Comparator<HRTable> {

    override fun compare(o1: HRTable, o2: HRTable): Int {
        val v1 = o1.hrValue
        val v2 = o2.hrValue
        return compareValues(v1, v2)
    }
}
