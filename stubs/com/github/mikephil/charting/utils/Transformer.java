// Stand-in for MPAndroidChart's Transformer (not served here): maps values to pixels inside the
// view port and back, for the visible x window and the y range of one axis.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    protected float mXMin = 0f;
    protected float mXRange = 1f;
    protected float mYMin = 0f;
    protected float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Only a linear map of this range onto the content is kept, with no zoom, pan or inverted
     * axis. A zero delta becomes 1 here, where MPAndroidChart sets that scale to zero.
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    private float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    private float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /** Converts pairs of (x, y) values in place into pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left), right = xToPixel(r.right);
        float top = yToPixel(r.top), bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        double width = Math.max(1f, mViewPortHandler.contentWidth());
        double height = Math.max(1f, mViewPortHandler.contentHeight());
        double vx = mXMin + (x - mViewPortHandler.contentLeft()) / width * mXRange;
        double vy = mYMin + (mViewPortHandler.contentBottom() - y) / height * mYRange;
        return new MPPointD(vx, vy);
    }
}
