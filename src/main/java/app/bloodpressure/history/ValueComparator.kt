package app.bloodpressure.history

import app.bloodpressure.model.BloodPressureRecord
import util.ViewBindings

class ValueComparator : Comparator<BloodPressureRecord> {
    /**
     * Order rests on timestamps alone, with o2's timestamp passed first.
     */
    override fun compare(o2: BloodPressureRecord, o1: BloodPressureRecord): Int {
        return ViewBindings.compareTimestamps(o2.timestamp, o1.timestamp)
    }
}
