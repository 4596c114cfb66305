/*
 * Base for bindings of a layout with a toolbar, a FrameLayout and four LinearLayouts. The
 * constructor takes root first and the binding component last, then passes them to ViewDataBinding
 * in the opposite order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final LinearLayout chipLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout footerLayout;

    public final FrameLayout frameLayout;

    public final LinearLayout headerLayout;

    public final ToolbarBinding toolbarBinding;

    /**
     * Parameter names differ from field names: trends fills headerLayout, analyze fills
     * chipLayout, getProNow fills footerLayout and history fills bottomLayout.
     */
    public HomeBaseBinding(View root, FrameLayout adPlaceholder, LinearLayout trends, LinearLayout analyze, LinearLayout getProNow, LinearLayout history, ToolbarBinding toolbarBinding, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.frameLayout = adPlaceholder;
        this.headerLayout = trends;
        this.chipLayout = analyze;
        this.footerLayout = getProNow;
        this.bottomLayout = history;
        this.toolbarBinding = toolbarBinding;
    }
}
