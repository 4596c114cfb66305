/*
 * Holds typed references to a layout's views: a bar chart, a NestedScrollView, a history
 * RecyclerView, a toolbar, a side button and several containers. inflate builds the layout and
 * hands its root to bind. bind finds each required child by id, builds nested ToolbarBinding and
 * SideButtonItemBinding objects, and passes all thirteen values to the constructor. A missing
 * child stops bind with a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class StatsBinding implements ViewBinding {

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
        this.rootView = constraintLayout;
        this.frameLayout = adCenterHolder;
        this.toolbarBinding = toolbar;
        this.barChart = consistencyChart;
        this.titleText = historyTitleText;
        this.iconImage = historyIconImage;
        this.scrollView = scrollView;
        this.sideButtonBinding = sideButton;
        this.tagLayout = tagLayout;
        this.contentLayout = contentLayout;
        // Field names differ from the view ids here: toolBarLayout fills statsLayout, and
        // layoutContainer fills summaryLayout.
        this.statsLayout = toolBarLayout;
        this.summaryLayout = layoutContainer;
        this.historyRecyclerView = rvHistory;
    }

    /** The root view, which the constructor receives. */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false. The root is therefore not added to any
     * hierarchy, and its layout attributes get no parent LayoutParams, so the caller must attach
     * getRoot() itself.
     */
    public static StatsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_cholesterol_trends, null, false));
    }

    /**
     * rootView must be a ConstraintLayout, because the constructor call casts it.
     * findChildViewById is generic, so each assignment carries an implicit cast. A child with the
     * right id but another type throws ClassCastException rather than taking the missing-id path.
     */
    public static StatsBinding bind(View rootView) {
        int id;
        // The first null lookup ends the block with id set to the missing view's id.
        missingId: {
            id = R.id.adCenterHolder;
            // The lookup order decides which id is reported when several children are missing:
            // only the first missing one, in this order, appears in the exception.
            FrameLayout adCenterHolder = ViewBindings.findChildViewById(rootView, id);
            if (adCenterHolder == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.consistencyChart;
            BarChart consistencyChart = ViewBindings.findChildViewById(rootView, id);
            if (consistencyChart == null) {
                break missingId;
            }

            id = R.id.historyTitleText;
            TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (historyTitleText == null) {
                break missingId;
            }

            id = R.id.historyIconImage;
            ImageView historyIconImage = ViewBindings.findChildViewById(rootView, id);
            if (historyIconImage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sideButton;
            View sideButtonView = ViewBindings.findChildViewById(rootView, id);
            if (sideButtonView == null) {
                break missingId;
            }
            // A failure inside SideButtonItemBinding.bind throws from there with an id from the
            // side-button layout, not with the sideButton id.
            SideButtonItemBinding sideButton = SideButtonItemBinding.bind(sideButtonView);

            id = R.id.tagLayout;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned non-null views. The constructor's
            // thirteenth value is rootView itself.
            return new StatsBinding((ConstraintLayout) rootView, adCenterHolder, toolbar, consistencyChart, historyTitleText, historyIconImage, scrollView, sideButton, tagLayout, contentLayout, toolBarLayout, layoutContainer, rvHistory);
        }
        // id holds the last id assigned before the break. For example, if rvHistory is absent, id
        // is R.id.rvHistory, and the message is the prefix followed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
