/*
 * View binding for a screen layout, built either by inflating that layout or by binding an
 * existing view tree. bind looks up nine views by id in a fixed order, turns three of them into
 * nested bindings, and hands them to the constructor under field names that differ from the ids.
 * The first id it cannot find stops the lookups and becomes a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class MainLayoutHolder implements ViewBinding {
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
    /**
     * Argument order maps ids to fields: Ad_FrameLayout3 to frameLayout, datefilterwrapper to
     * contentToolbar, gotToAnalize to contentSection, historyHRTollbar to toolbar,
     * historyRecyclerView to recyclerView, historyRecyclerViewwrapper to footer, placeholder to
     * container, selectedTollBar to bottomSection and selectedTollbarOpen to selectionToolbar.
     */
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

    /** The root view, which the constructor receives. */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.activity_heat_rhistory with no parent, so the root is not attached and its
     * layout_ attributes yield no LayoutParams; the caller must place the view, for example with
     * setContentView.
     */
    public static MainLayoutHolder inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_heat_rhistory, null, false));
    }

    public static MainLayoutHolder bind(View rootView) {
        int id;
        // The first null lookup ends the block with id set to the missing view's id.
        missingId: {
            id = R.id.Ad_FrameLayout3;
            FrameLayout adFrameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adFrameLayout3 == null) {
                break missingId;
            }

            id = R.id.datefilterwrapper;
            View datefilterwrapperView = ViewBindings.findChildViewById(rootView, id);
            if (datefilterwrapperView == null) {
                break missingId;
            }
            SideButtonItemBinding datefilterwrapper = SideButtonItemBinding.bind(datefilterwrapperView);

            id = R.id.gotToAnalize;
            LinearLayout gotToAnalize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gotToAnalize == null) {
                break missingId;
            }

            id = R.id.historyHRTollbar;
            View historyHRTollbarView = ViewBindings.findChildViewById(rootView, id);
            if (historyHRTollbarView == null) {
                break missingId;
            }
            // Nested binds run as soon as their view is found, so a toolbar missing one of its
            // children throws from ToolbarBinding.bind with that child's id before the later ids
            // here are checked.
            ToolbarBinding historyHRTollbar = ToolbarBinding.bind(historyHRTollbarView);

            // If only this view is absent, id holds R.id.historyRecyclerView at the break, and the
            // last three lookups never run.
            id = R.id.historyRecyclerView;
            RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.historyRecyclerViewwrapper;
            LinearLayout historyRecyclerViewwrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerViewwrapper == null) {
                break missingId;
            }

            id = R.id.placeholder;
            ConstraintLayout placeholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.selectedTollBar;
            LinearLayout selectedTollBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedTollBar == null) {
                break missingId;
            }

            id = R.id.selectedTollbarOpen;
            View selectedTollbarOpenView = ViewBindings.findChildViewById(rootView, id);
            if (selectedTollbarOpenView == null) {
                break missingId;
            }
            // Likewise, a selection toolbar missing its clear, delete, select-all, text or
            // unselect child is reported by SelectionToolbarBinding.bind with that child's id.
            SelectionToolbarBinding selectedTollbarOpen = SelectionToolbarBinding.bind(selectedTollbarOpenView);
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups have succeeded.
            return new MainLayoutHolder((ConstraintLayout) rootView, adFrameLayout3, datefilterwrapper, gotToAnalize, historyHRTollbar, historyRecyclerView, historyRecyclerViewwrapper, placeholder, selectedTollBar, selectedTollbarOpen);
        }
        // Reached only through a break, so id names the failed lookup; getResourceName turns it
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
