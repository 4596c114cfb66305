/*
 * Groups a layout's toolbar, side button, RecyclerView, containers and bottom selection bar into
 * final fields. Unlike ContentDetailsBinding, it neither implements ViewBinding nor offers bind. A
 * caller must build it with the constructor from views it has already found.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainContentBinding {

    public final LinearLayout bottomLayout;

    /** The name the screens read for bottomLayout. */

    public final LinearLayout selectedTollBar;

    public final SelectionToolbarBinding bottomBarBinding;

    /** The name the screens read for bottomBarBinding. */

    public final SelectionToolbarBinding selectedTollbarOpen;

    public final LinearLayout chipContainer;

    public final LinearLayout footerLayout;

    public final ConstraintLayout mainLayout;

    public final FrameLayout frameLayout;

    public final ToolbarBinding toolbarBinding;

    public final SideButtonItemBinding sideButtonBinding;

    public final RecyclerView recyclerView;

    /**
     * Arguments follow the same order as ContentDetailsBinding's second constructor, with the
     * toolbar before the side button. noActivityLabel fills chipContainer, and transparentLayout
     * fills footerLayout.
     */
    public MainContentBinding(
            ConstraintLayout constraintLayout,
            FrameLayout framePlaceholder,
            ToolbarBinding toolbar,
            SideButtonItemBinding sideButton,
            LinearLayout noActivityLabel,
            RecyclerView workoutRecordsRecyclerView,
            LinearLayout transparentLayout,
            ConstraintLayout main,
            LinearLayout bottomLayout,
            SelectionToolbarBinding bottomBar) {
        this.frameLayout = framePlaceholder;
        this.toolbarBinding = toolbar;
        this.sideButtonBinding = sideButton;
        this.chipContainer = noActivityLabel;
        this.recyclerView = workoutRecordsRecyclerView;
        this.footerLayout = transparentLayout;
        this.mainLayout = main;
        this.bottomLayout = bottomLayout;
        // An alias: both names refer to the same LinearLayout.
        this.selectedTollBar = this.bottomLayout;
        this.bottomBarBinding = bottomBar;
        this.selectedTollbarOpen = this.bottomBarBinding;
    }
}
