package rangebar

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider

/** A chart that hands its range bar data to the renderer. */
interface RangeBarDataProvider : BarLineScatterCandleBubbleDataProvider {
    fun getRangeBarData(): RangeBarData
}
