/*
 * Plain holder, not a ViewBinding, for a screen's main content. It keeps a RangeBarChart, a
 * NestedScrollView, two nested bindings (a ToolbarBinding and a SideButtonItemBinding) and several
 * layouts as final fields. It has no bind or inflate method, so each view must be found elsewhere
 * and passed to the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart.RangeBarChart;

public final class MainContentHolder {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A nested ToolbarBinding, separate from the SideButtonItemBinding in contentToolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RangeBarChart mainContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView sideButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SideButtonItemBinding contentToolbar;
    @NonNull
    public final LinearLayout firstSection;
    @NonNull
    public final LinearLayout secondSection;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView recyclerView;
    public MainContentHolder(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding toolbar
        , @NonNull RangeBarChart mainContent, @NonNull TextView title, @NonNull ImageView sideButton
        , @NonNull NestedScrollView scrollView, @NonNull SideButtonItemBinding contentToolbar, @NonNull LinearLayout firstSection
        , @NonNull LinearLayout secondSection, @NonNull ConstraintLayout container, @NonNull LinearLayout footer
        , @NonNull RecyclerView recyclerView, int marker) {
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.mainContent = mainContent;
        this.title = title;
        this.sideButton = sideButton;
        this.scrollView = scrollView;
        this.contentToolbar = contentToolbar;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.container = container;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }

}
