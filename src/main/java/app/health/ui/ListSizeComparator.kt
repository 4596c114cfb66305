package app.health.ui

import app.bloodpressure.model.BloodPressureRecord
import java.util.Comparator

// Compares by the size of the captured list, so every pair of records compares as equal.
class ListSizeComparator<T : List<BloodPressureRecord>>(private val items: T) : Comparator<BloodPressureRecord> {
    /**
     * The arguments are ignored and the result is always 0, so a stable sort keeps the input
     * order.
     */
    override fun compare(first: BloodPressureRecord, second: BloodPressureRecord): Int =
        items.size.compareTo(items.size)
}
