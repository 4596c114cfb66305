/*
 * Orders entries by ascending sugarMgdl using compareValues, which places nulls first.
 */
package app.bloodsugar.history

import java.util.Comparator

internal class SugarMgdlComparator<T> : Comparator<BloodSugarEntry> {
    override fun compare(lhs: BloodSugarEntry, rhs: BloodSugarEntry): Int {
        return compareValues(lhs.sugarMgdl,rhs.sugarMgdl)
    }
}
