/*
 * Orders WeightBmiEntry items by date, ascending; any other type throws ClassCastException.
 */
package app.bmi.ui

class ItemDateComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((left as WeightBmiEntry).date, (right as WeightBmiEntry).date)
    }
}
