/*
 * Abstract base storing six views of a screen for its subclass, one of them a nested
 * ToolbarBinding. Its constructor takes root first and bindingComponent last, then passes them to
 * ViewDataBinding in that library's order with 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BloodSugarBaseBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final LinearLayout trendsLayout;
    public final LinearLayout analyzeLayout;
    public final ToolbarBinding toolbar;
    public final LinearLayout getProLayout;
    public final LinearLayout historyLayout;

    public BloodSugarBaseBinding(View root, FrameLayout adContainer, LinearLayout trendsLayout,
                                 LinearLayout analyzeLayout, LinearLayout getProLayout, LinearLayout historyLayout,
                                 ToolbarBinding toolbar, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.trendsLayout = trendsLayout;
        this.analyzeLayout = analyzeLayout;
        // Stored as given; the subclass passes null when no toolbar view was mapped.
        this.toolbar = toolbar;
        this.getProLayout = getProLayout;
        this.historyLayout = historyLayout;
    }
}
