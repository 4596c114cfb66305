// Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served here): told when a value
// is highlighted by a tap or by highlightValue(..., callListener = true).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
