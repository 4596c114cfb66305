/*
 * Orders items by date, ascending, after casting both to CholesterolValueCalculator; any other
 * type throws ClassCastException.
 */
package app.cholesterol

import java.util.Comparator

class ItemComparator<T> : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        return compareValues((item1 as CholesterolValueCalculator).date, (item2 as CholesterolValueCalculator).date)
    }
}
