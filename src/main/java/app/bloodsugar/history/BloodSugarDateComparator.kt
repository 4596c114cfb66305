package app.bloodsugar.history

// Orders blood sugar entries by their timestamp.
class BloodSugarDateComparator<T> : Comparator<T> {
    /**
     * Sorts ascending with a null timestamp first. Throws ClassCastException for any other element
     * type.
     */
    override fun compare(t: T, t2: T): Int {
        val dateA = (t as BloodSugarEntry).timestamp
        val dateB = (t2 as BloodSugarEntry).timestamp
        return compareValues(dateA, dateB)
    }
}
