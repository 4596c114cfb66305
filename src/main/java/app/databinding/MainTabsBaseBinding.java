/*
 * Holds the toolbar, save button, tab strip and view pager of a tabbed screen, each set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout toolbar;
    public final android.widget.Button saveButton;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public MainTabsBaseBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout toolbar
        , android.widget.Button saveButton
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // Zero local fields: the layout observes nothing, so no listeners are registered.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
