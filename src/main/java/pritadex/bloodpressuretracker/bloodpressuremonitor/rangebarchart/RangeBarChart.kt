package pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart

import android.content.Context
import android.util.AttributeSet
import rangebar.RangeBarChartRenderer
import rangebar.RangeBarData
import rangebar.RangeBarDataProvider
import w3.a_2

class RangeBarChart(context: Context, attrs: AttributeSet?) : a_2<RangeBarData>(context, attrs, 0),
    RangeBarDataProvider {

    override fun getRangeBarData(): RangeBarData {
        return m as RangeBarData
    }

    /**
     * The renderer assignment comes after super.n(), so it replaces any value super.n() leaves in
     * B.
     */
    override fun n() {
        super.n()
        // Draw this chart with the range bar renderer.
        B = RangeBarChartRenderer(this, animator, viewPortHandler, context)
    }
}
