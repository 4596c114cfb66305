package pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.highlight.Highlight
import rangebar.RangeBarChartRenderer
import rangebar.RangeBarData
import rangebar.RangeBarDataProvider

class RangeBarChart(context: Context, attrs: AttributeSet?) : BarLineChartBase<RangeBarData>(context, attrs, 0),
    RangeBarDataProvider {

    override fun getRangeBarData(): RangeBarData {
        return mData as RangeBarData
    }

    /**
     * The renderer assignment comes after super.init(), so it replaces any value super.init()
     * leaves in mRenderer.
     */
    override fun init() {
        super.init()
        // Draw this chart with the range bar renderer.
        mRenderer = RangeBarChartRenderer(this, animator, viewPortHandler, context)
    }

    /** Highlights the tapped bar. */
    fun highlightRange(highlight: Highlight?, callListener: Boolean) {
        highlightValue(highlight, callListener)
    }

    /** Highlights the bar at index x of the one data set. */
    fun highlightIndex(index: Int, callListener: Boolean) {
        highlightValue(index.toFloat(), 0, callListener)
    }
}
