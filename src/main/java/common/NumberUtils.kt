package common

/**
 * Number helpers for the settings screen.
 */
object NumberUtils {
    /** The value rounded to the nearest whole number, halves rounding up (2.5 gives 3). */
    @JvmStatic
    fun roundToNearest(value: Float): Int = Math.round(value)
}
