/*
 * Holds the views of the weight screen, including an ad frame, four button layouts and a nested
 * toolbar binding, each set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WeightScreenBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adFrameLayout;
    public final android.widget.LinearLayout getProNowButton;
    public final android.widget.LinearLayout analyzeButton;
    public final android.widget.LinearLayout historyButton;
    public final android.widget.LinearLayout trendsLayout;
    public final ToolbarBinding toolbarBinding;
    /**
     * The root comes first and the binding component last; four LinearLayout parameters sit in a
     * row, so swapping them compiles but misassigns the buttons.
     */
    public WeightScreenBaseBinding(View _root
        , android.widget.FrameLayout adFrameLayout
        , android.widget.LinearLayout getProNowButton
        , android.widget.LinearLayout analyzeButton
        , android.widget.LinearLayout historyButton
        , android.widget.LinearLayout trendsLayout
        , ToolbarBinding toolbarBinding
        , Object _bindingComponent
        ) {
        // Zero local fields: nothing is observed.
        super(_bindingComponent, _root, 0);
        this.adFrameLayout = adFrameLayout;
        this.getProNowButton = getProNowButton;
        this.analyzeButton = analyzeButton;
        this.historyButton = historyButton;
        this.trendsLayout = trendsLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
