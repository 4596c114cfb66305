/*
 * Renders range bars on top of the chart library's DataRenderer. drawData fills one rounded
 * rectangle per entry of each visible data set, and drawHighlighted outlines the highlighted
 * entries. Both get their pixel rectangle from barBounds, which maps the entry's x, low and high
 * through the chart's transformer for the set's axis.
 */
package rangebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each range bar as a rounded rectangle from its low to its high value, in the entry's
 * colour; a highlighted bar gets an outline in the data set's highlight colour.
 */
open class RangeBarChartRenderer(
    val chart: RangeBarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val context: Context
) : DataRenderer(animator, viewPortHandler) {

    /** Corner radius of the bars in pixels. */
    var cornerRadius = 0f

    /**
     * Scratch rectangle reused by every barBounds call, so a returned rectangle is only valid
     * until the next bar is asked for.
     */
    private val barRect = RectF()

    /**
     * Nothing to preallocate, since bars are drawn straight from the entries rather than from a
     * buffer.
     */
    override fun initBuffers() {}

    /** The pixel rectangle of one bar. */
    fun barBounds(dataSet: RangeBarDataSet, e: RangeBarEntry): RectF {
        val half = dataSet.barWidth / 2f
        // Example: barWidth 0.5 at x 3 spans 2.75 to 3.25. Both ends are scaled by phaseY, so at
        // phase 0 the bar collapses onto y 0 and grows from there during an animation.
        barRect.set(e.x - half, e.high * mAnimator.phaseY, e.x + half, e.low * mAnimator.phaseY)
        // Converts in place from values to pixels, which flips y so the high end becomes the
        // smaller, upper pixel.
        chart.getTransformer(dataSet.axisDependency).rectValueToPixel(barRect)
        return barRect
    }

    override fun drawData(c: Canvas) {
        val data = chart.getRangeBarData()
        for (dataSet in data.dataSets) {
            if (!dataSet.isVisible) continue
            for (i in 0 until dataSet.entryCount) {
                val e = dataSet.getEntryForIndex(i)
                // Set for each entry because each entry carries its own colour on the shared
                // paint.
                mRenderPaint.style = Paint.Style.FILL
                mRenderPaint.color = e.color
                c.drawRoundRect(barBounds(dataSet, e), cornerRadius, cornerRadius, mRenderPaint)
            }
        }
    }

    override fun drawValues(c: Canvas) {}

    override fun drawExtras(c: Canvas) {}

    override fun drawHighlighted(c: Canvas, indices: Array<out Highlight>) {
        val data = chart.getRangeBarData()
        for (high in indices) {
            val dataSet = data.getDataSetByIndex(high.dataSetIndex) ?: continue
            if (!dataSet.isHighlightEnabled) continue
            val e = dataSet.getEntryForXValue(high.x, high.y) ?: continue
            val bounds = barBounds(dataSet, e)
            // Anchors the marker at the horizontal centre of the bar's top edge, which is its high
            // end.
            high.setDraw(bounds.centerX(), bounds.top)
            mHighlightPaint.style = Paint.Style.STROKE
            mHighlightPaint.color = dataSet.highLightColor
            c.drawRoundRect(bounds, cornerRadius, cornerRadius, mHighlightPaint)
        }
    }
}
