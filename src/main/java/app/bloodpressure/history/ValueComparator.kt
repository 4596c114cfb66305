/*
 * Orders blood pressure records by timestamp, earliest first, through compareValues on the first
 * and second arguments.
 */
package app.bloodpressure.history

import app.bloodpressure.model.BloodPressureRecord

class ValueComparator : Comparator<BloodPressureRecord> {
    override fun compare(o2: BloodPressureRecord, o1: BloodPressureRecord): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
