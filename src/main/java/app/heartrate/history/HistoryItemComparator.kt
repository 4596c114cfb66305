/*
 * Orders heart rate entries by date, ascending, using compareValues.
 */
package app.heartrate.history

class HistoryItemComparator : kotlin.Comparator<HeartRateEntry> {
    override fun compare(p1: HeartRateEntry, p2: HeartRateEntry): Int = compareValues(p1.date, p2.date)
}
