package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Plain holder without dirty flags. toolbar, contentToolbar and selectionToolbar are nested
 * bindings whose views are reached through them.
 */
public final class MainLayoutHolder {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SideButtonItemBinding contentToolbar;
    @NonNull
    public final LinearLayout contentSection;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout bottomSection;
    @NonNull
    public final SelectionToolbarBinding selectionToolbar;
    public MainLayoutHolder(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout
        , @NonNull SideButtonItemBinding contentToolbar, @NonNull LinearLayout contentSection, @NonNull ToolbarBinding toolbar
        , @NonNull RecyclerView recyclerView, @NonNull LinearLayout footer, @NonNull ConstraintLayout container
        , @NonNull LinearLayout bottomSection, @NonNull SelectionToolbarBinding selectionToolbar) {
        this.rootView = rootLayout;
        this.frameLayout = frameLayout;
        this.contentToolbar = contentToolbar;
        this.contentSection = contentSection;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.container = container;
        this.bottomSection = bottomSection;
        this.selectionToolbar = selectionToolbar;
    }


    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutHolder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_heat_r_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views of activity_heat_r_history, in the order of their ids: AdFrameLayout,
     * datefilterwrapper, gotToAnalize, historyHRTollbar, historyRecyclerView,
     * historyRecyclerViewwrapper, placeholder, selectedTollBar, selectedTollbarOpen.
     */
    @NonNull
    public static MainLayoutHolder bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.AdFrameLayout;
            FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (adFrameLayout == null) {
                break missingId;
            }
            id = R.id.datefilterwrapper;
            View datefilterwrapper = ViewBindings.findChildViewById(rootView, id);
            if (datefilterwrapper == null) {
                break missingId;
            }
            SideButtonItemBinding dateFilter = SideButtonItemBinding.bind(datefilterwrapper);
            id = R.id.gotToAnalize;
            LinearLayout gotToAnalize = ViewBindings.findChildViewById(rootView, id);
            if (gotToAnalize == null) {
                break missingId;
            }
            id = R.id.historyHRTollbar;
            View historyHRTollbar = ViewBindings.findChildViewById(rootView, id);
            if (historyHRTollbar == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(historyHRTollbar);
            id = R.id.historyRecyclerView;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }
            id = R.id.historyRecyclerViewwrapper;
            LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }
            id = R.id.placeholder;
            ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.selectedTollBar;
            LinearLayout selectedTollBar = ViewBindings.findChildViewById(rootView, id);
            if (selectedTollBar == null) {
                break missingId;
            }
            id = R.id.selectedTollbarOpen;
            View selectedTollbarOpen = ViewBindings.findChildViewById(rootView, id);
            if (selectedTollbarOpen == null) {
                break missingId;
            }
            SelectionToolbarBinding selection = SelectionToolbarBinding.bind(selectedTollbarOpen);
            return new MainLayoutHolder((ConstraintLayout) rootView, adFrameLayout, dateFilter,
                    gotToAnalize, toolbar, historyRecyclerView, wrapper, placeholder, selectedTollBar,
                    selection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
