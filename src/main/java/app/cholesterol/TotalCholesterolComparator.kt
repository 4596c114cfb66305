/*
 * Orders cholesterol records in ascending order of total cholesterol; it casts both arguments, so
 * any other element type throws ClassCastException.
 */
package app.cholesterol

import java.util.Comparator

class TotalCholesterolComparator<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T,
    ): Int =
        compareValues(
            (o1 as CholesterolRecord).totalCholesterol,
            (o2 as CholesterolRecord).totalCholesterol,
        )
}
