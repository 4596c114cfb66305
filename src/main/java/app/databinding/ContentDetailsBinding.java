package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder with two constructors that fill the same nine fields. They differ only in whether
 * SideButtonItemBinding or ToolbarBinding comes third. Those distinct types let the overloads
 * resolve. searchSuggestionsContainer is stored as chipContainer, adPlaceholderLayout as
 * footerLayout, and bannerContainer as mainLayout.
 */
public final class ContentDetailsBinding {

    public final LinearLayout bottomLayout;

    public final SelectionToolbarBinding bottomBarBinding;

    public final LinearLayout chipContainer;

    public final LinearLayout footerLayout;

    public final ConstraintLayout mainLayout;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final SideButtonItemBinding sideButtonBinding;

    public final ToolbarBinding toolbarBinding;

    /**
     * This form takes sideButton before searchSuggestionsContainer and toolbar after it.
     */
    public ContentDetailsBinding(
            ConstraintLayout constraintLayout,
            FrameLayout adCenterHolder,
            SideButtonItemBinding sideButton,
            LinearLayout searchSuggestionsContainer,
            ToolbarBinding toolbar,
            RecyclerView rvSearchResults,
            LinearLayout adPlaceholderLayout,
            ConstraintLayout bannerContainer,
            LinearLayout bottomLayout,
            SelectionToolbarBinding bottomBar) {
        this.frameLayout = adCenterHolder;
        this.sideButtonBinding = sideButton;
        this.chipContainer = searchSuggestionsContainer;
        this.toolbarBinding = toolbar;
        this.recyclerView = rvSearchResults;
        this.footerLayout = adPlaceholderLayout;
        this.mainLayout = bannerContainer;
        this.bottomLayout = bottomLayout;
        this.bottomBarBinding = bottomBar;
    }

    /**
     * This form takes toolbar then sideButton, the same order as MainContentBinding. Picking the
     * wrong overload fails to compile instead of misbinding.
     */
    public ContentDetailsBinding(
            ConstraintLayout constraintLayout,
            FrameLayout adCenterHolder,
            ToolbarBinding toolbar,
            SideButtonItemBinding sideButton,
            LinearLayout searchSuggestionsContainer,
            RecyclerView rvSearchResults,
            LinearLayout adPlaceholderLayout,
            ConstraintLayout bannerContainer,
            LinearLayout bottomLayout,
            SelectionToolbarBinding bottomBar) {
        this.frameLayout = adCenterHolder;
        this.toolbarBinding = toolbar;
        this.sideButtonBinding = sideButton;
        this.chipContainer = searchSuggestionsContainer;
        this.recyclerView = rvSearchResults;
        this.footerLayout = adPlaceholderLayout;
        this.mainLayout = bannerContainer;
        this.bottomLayout = bottomLayout;
        this.bottomBarBinding = bottomBar;
    }
}
