/*
 * Orders blood pressure records by date, oldest first; compareValues ranks a null date before any
 * other.
 */
package app.bloodpressure.history

import app.bloodpressure.model.BloodPressureRecord
import java.util.Comparator

class HistoryDateComparator : Comparator<BloodPressureRecord>{

    override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int {

        return compareValues(o1.date, o2.date)
    }

}
