/*
 * Groups the views and nested bindings of the history screen into one holder. The constructor only
 * copies references into final fields, so each field keeps whatever was passed, null included. The
 * nested bindings give access to their own views through this object.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryScreenBindings {

    public final FrameLayout adContainer;

    public final LinearLayout actionLayout;

    public final ConstraintLayout contentLayout;

    public final SelectionToolbarBinding summaryBinding;

    public final SideButtonItemBinding headerBinding;

    public final LinearLayout footerLayout;

    public final ToolbarBinding toolbarBinding;

    public final RecyclerView recyclerView;

    /**
     * The parameter order differs from the field order, and several parameters share a type, for
     * example the two ConstraintLayouts contentLayout and rootView. Callers must follow this list
     * exactly.
     */
    public HistoryScreenBindings(
            FrameLayout adContainer,
            SideButtonItemBinding headerBinding,
            LinearLayout footerLayout,
            ToolbarBinding toolbarBinding,
            RecyclerView recyclerView,
            ConstraintLayout contentLayout,
            ConstraintLayout rootView,
            LinearLayout actionLayout,
            SelectionToolbarBinding summaryBinding) {
        this.adContainer = adContainer;
        this.headerBinding = headerBinding;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;

        this.summaryBinding = summaryBinding;
        this.toolbarBinding = toolbarBinding;
    }
}
