package rangebar

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData

/** Chart data holding the one range bar data set. */
class RangeBarData(dataSet: RangeBarDataSet) : BarLineScatterCandleBubbleData<RangeBarDataSet>(dataSet)
