// Stand-in for MPAndroidChart's LineChartRenderer (not served here): draws straight lines
// between the points, their circles and values, and a cross at the highlighted point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    private float[] pixel(Entry e, Transformer trans) {
        float[] pts = {e.getX(), e.getY() * mAnimator.getPhaseY()};
        trans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            // Straight segments are drawn whatever the set's mode, with no fill beneath.
            // MPAndroidChart also draws cubic and stepped lines and the filled area.
            float[] prev = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = pixel(set.getEntryForIndex(i), trans);
                if (prev != null) c.drawLine(prev[0], prev[1], p[0], p[1], mRenderPaint);
                prev = p;
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            // Circles are solid dots; MPAndroidChart can also draw a hole in each circle.
            if (set.isDrawCirclesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float[] p = pixel(set.getEntryForIndex(i), trans);
                    mRenderPaint.setColor(set.getCircleColor(i));
                    c.drawCircle(p[0], p[1], set.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = pixel(e, trans);
                drawValue(c, set.getValueFormatter().getPointLabel(e), p[0], p[1] - set.getCircleRadius() * 1.5f,
                        set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            LineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            mHighlightPaint.setColor(set.getHighLightColor());
            // Both cross lines are drawn unconditionally at the fixed highlight paint width.
            // MPAndroidChart honours the set's vertical and horizontal indicator switches, its
            // highlight line width and its dash effect.
            c.drawLine((float) p.x, mViewPortHandler.contentTop(), (float) p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), (float) p.y, mViewPortHandler.contentRight(), (float) p.y, mHighlightPaint);
            high.setDraw((float) p.x, (float) p.y);
        }
    }
}
