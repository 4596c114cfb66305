// Stand-in for MPAndroidChart's LineDataSet (not served here): the points of one line with its
// width, circles and mode.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends BarLineScatterCandleBubbleDataSet<Entry> {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleRadius = Utils.convertDpToPixel(8f);
    private boolean mDrawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** Width in dp; the getter answers pixels. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors == null ? new ArrayList<>() : colors;
    }

    public int getCircleColor(int index) {
        // Wraps the index and gives black when the list is empty, while MPAndroidChart reads the
        // index directly.
        return mCircleColors.isEmpty() ? Color.BLACK : mCircleColors.get(index % mCircleColors.size());
    }

    /** Radius in dp; the getter answers pixels. */
    public void setCircleRadius(float radius) {
        // A radius below 1 is raised to 1 here, while MPAndroidChart ignores such a value and
        // keeps the old radius.
        mCircleRadius = Utils.convertDpToPixel(Math.max(1f, radius));
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }
}
