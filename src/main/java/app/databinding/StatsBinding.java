package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * A plain holder. adCenterHolder is stored as frameLayout, toolBarLayout as statsLayout,
 * layoutContainer as summaryLayout, consistencyChart as barChart, and rvHistory as
 * historyRecyclerView.
 */
public final class StatsBinding {

    public final BarChart barChart;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    public final ImageView iconImage;

    public final LinearLayout tagLayout;

    public final LinearLayout statsLayout;

    public final LinearLayout summaryLayout;

    public final SideButtonItemBinding sideButtonBinding;

    public final FrameLayout frameLayout;

    public final ToolbarBinding toolbarBinding;

    public final RecyclerView historyRecyclerView;

    /**
     * ConstraintLayout and LinearLayout each appear twice among the parameters, so a swap of
     * same-typed arguments compiles silently. Each call site must keep this exact order. Only the
     * constructor ties names to slots.
     */
    public StatsBinding(
            ConstraintLayout constraintLayout,
            FrameLayout adCenterHolder,
            ToolbarBinding toolbar,
            BarChart consistencyChart,
            TextView historyTitleText,
            ImageView historyIconImage,
            NestedScrollView scrollView,
            SideButtonItemBinding sideButton,
            LinearLayout tagLayout,
            ConstraintLayout contentLayout,
            LinearLayout toolBarLayout,
            LinearLayout layoutContainer,
            RecyclerView rvHistory) {
        this.frameLayout = adCenterHolder;
        this.toolbarBinding = toolbar;
        this.barChart = consistencyChart;
        this.titleText = historyTitleText;
        this.iconImage = historyIconImage;
        this.scrollView = scrollView;
        this.sideButtonBinding = sideButton;
        this.tagLayout = tagLayout;
        this.contentLayout = contentLayout;
        this.statsLayout = toolBarLayout;
        this.summaryLayout = layoutContainer;
        this.historyRecyclerView = rvHistory;
    }
}
