package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder without dirty flags. toolbar, contentToolbar and selectionToolbar are nested
 * bindings whose views are reached through them.
 */
public final class MainLayoutHolder {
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

}
