/*
 * Orders entries by ascending sugarMmol using compareValues, which places nulls first.
 */
package app.bloodsugar.history

import java.util.Comparator

internal class SugarMmolComparator<T> : Comparator<BloodSugarEntry> {
    override fun compare(lhs: BloodSugarEntry, rhs: BloodSugarEntry): Int {
        return compareValues(lhs.sugarMmol,rhs.sugarMmol)
    }
}
