/*
 * Abstract base holding a header FrameLayout, a content LinearLayout, a nested ToolbarBinding and
 * four RecyclerViews, stored exactly as the subclass passes them, with no observable fields
 * watched. The four RecyclerView parameters share a type, so only the caller's argument order
 * decides which list lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
    public final FrameLayout headerLayout;
    public final LinearLayout contentLayout;
    public final ToolbarBinding toolbar;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final RecyclerView fourthRecyclerView;

    public MainActivityBaseBinding(Object bindingComponent, View root,
            FrameLayout headerLayout, LinearLayout contentLayout, ToolbarBinding toolbar,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
            RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        // Null is stored as is; the subclass passes null when no toolbar view was mapped.
        this.toolbar = toolbar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
    }
}
