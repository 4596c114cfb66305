package rangebar

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X axis labels of the trends chart: the axis's own (date) label, and under it the label that
 * yearFormatter gives for the same position (the year where a new one starts).
 */
class TrendsAxisLabelRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer,
    val yearFormatter: ValueFormatter
) : com.github.mikephil.charting.renderer.XAxisRenderer(viewPortHandler, xAxis, transformer) {

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
        val index = mXAxis.mEntries.firstOrNull { mTrans.getPixelForValues(it, 0f).x.toFloat() == x } ?: return
        val year = yearFormatter.getFormattedValue(index)
        super.drawLabel(c, year, x, y + mAxisLabelPaint.textSize * 1.2f, anchor, angleDegrees)
    }
}
