package rangebar

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet

/**
 * The bars of the range chart. The y range covers every bar from its low to its high end.
 */
class RangeBarDataSet(entries: List<RangeBarEntry>) :
    BarLineScatterCandleBubbleDataSet<RangeBarEntry>(entries, "") {

    /** Width of a bar in x units (1 is the distance between two bars). */
    var barWidth = 0.5f

    override fun calcMinMax(e: RangeBarEntry) {
        if (e.low < mYMin) mYMin = e.low
        if (e.high > mYMax) mYMax = e.high
        if (e.x < mXMin) mXMin = e.x
        if (e.x > mXMax) mXMax = e.x
    }
}
