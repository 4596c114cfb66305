package rangebar

import android.content.Context
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The renderer the trends screen sets once its data is in, with rounded bar ends.
 */
class RangeBarRenderer(
    chart: RangeBarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    context: Context
) : RangeBarChartRenderer(chart, animator, viewPortHandler, context)
