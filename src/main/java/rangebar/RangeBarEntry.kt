package rangebar

import com.github.mikephil.charting.data.Entry

/**
 * One bar of the blood pressure range chart: at x it spans from low (diastolic) to high
 * (systolic) and is drawn in color. Its y is the high end, so highlights and markers sit on top.
 */
class RangeBarEntry(x: Float, val low: Float, val high: Float, val color: Int) : Entry(x, high)
