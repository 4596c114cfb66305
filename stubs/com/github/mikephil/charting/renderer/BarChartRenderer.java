// Stand-in for MPAndroidChart's BarChartRenderer (not served here): draws plain bars from the
// x axis line up to each value, the values above them and the highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    protected RectF barRect(BarEntry e, float barWidth, Transformer trans) {
        float half = barWidth / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        RectF rect = new RectF(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
        trans.rectValueToPixel(rect);
        return rect;
    }

    @Override
    public void drawData(Canvas c) {
        // Shadows and stacked segments are never drawn, even when enabled. MPAndroidChart draws a
        // shadow behind each bar when isDrawBarShadowEnabled is on and splits stacked entries.
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(barRect(set.getEntryForIndex(i), data.getBarWidth(), trans), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float offset = Utils.convertDpToPixel(4.5f);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(e, data.getBarWidth(), trans);
                // Values are drawn for every entry, including bars outside the content;
                // MPAndroidChart skips bars outside the view port.
                float y = mChart.isDrawValueAboveBarEnabled() ? rect.top - offset : rect.top + offset + mValuePaint.getTextSize();
                drawValue(c, set.getValueFormatter().getBarLabel(e), rect.centerX(), y, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            BarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            RectF rect = barRect(e, data.getBarWidth(), mChart.getTransformer(set.getAxisDependency()));
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(rect, mRenderPaint);
            mRenderPaint.setAlpha(255);
            high.setDraw(rect.centerX(), rect.top);
        }
    }
}
