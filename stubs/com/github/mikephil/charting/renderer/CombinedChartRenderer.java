// Stand-in for MPAndroidChart's CombinedChartRenderer (not served here): draws the parts of a
// combined chart in its draw order with the bar and line renderers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected CombinedChart mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            // Only bar and line parts get a renderer, and each is added even when the chart has no
            // data for it. MPAndroidChart also builds bubble, candle and scatter renderers and
            // skips empty parts.
            if (order == CombinedChart.DrawOrder.BAR) {
                mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
            } else if (order == CombinedChart.DrawOrder.LINE) {
                mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) renderer.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawExtras(c);
    }

    /** Hands each highlight to the renderer of the part its data index names. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (data == null || indices == null) return;
        for (Highlight h : indices) {
            Object part = data.getDataByIndex(h.getDataIndex());
            for (DataRenderer renderer : mRenderers) {
                // A highlight goes only to the renderer whose part matches its data index.
                // MPAndroidChart also hands a highlight with data index -1 to every renderer.
                boolean bar = renderer instanceof BarChartRenderer && part == data.getBarData();
                boolean line = renderer instanceof LineChartRenderer && part == data.getLineData();
                if (bar || line) renderer.drawHighlighted(c, new Highlight[]{h});
            }
        }
    }
}
