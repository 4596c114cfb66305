package rangebar

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.data.DataSet

/**
 * The bars of the range chart. The y range covers every bar from its low to its high end.
 */
class RangeBarDataSet(entries: List<RangeBarEntry>) :
    BarLineScatterCandleBubbleDataSet<RangeBarEntry>(entries, "") {

    /** Width of a bar in x units (1 is the distance between two days). */
    var barWidth = 0.5f

    override fun copy(): DataSet<RangeBarEntry> {
        val copied = RangeBarDataSet(ArrayList(values))
        copied.barWidth = barWidth
        return copied
    }

    override fun calcMinMax(e: RangeBarEntry) {
        if (e.low < mYMin) mYMin = e.low
        if (e.high > mYMax) mYMax = e.high
        calcMinMaxX(e)
    }
}
