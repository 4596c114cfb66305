package app.heartrate.history

class HistoryItemComparator : kotlin.Comparator<HRTable> {
    /**
     * Orders entries by their date alone, so entries with equal dates compare as equal.
     */
    override fun compare(p1: HRTable, p2: HRTable): Int = compareValues(p1.date, p2.date)
}
