package app.heartrate.history

import bindings.ViewBindings

class HistoryItemComparator : kotlin.Comparator<HeartRateEntry> {
    /**
     * Orders entries by their date alone, so entries with equal dates compare as equal.
     */
    override fun compare(p1: HeartRateEntry, p2: HeartRateEntry): Int = ViewBindings.compareValues(p1.date, p2.date)
}
