/*
 * Holds typed references to a layout's views: a FrameLayout, a toolbar, a side button, a
 * RecyclerView, several LinearLayout and ConstraintLayout containers and a selection bar. Callers
 * get an instance from bind. It looks up each required child by id, turns the side-button and
 * toolbar children into nested bindings, and passes everything to a constructor. Two constructors
 * take the same values in different orders. Both set the same fields and point each alias field at
 * the same object as its partner. getRoot returns the ConstraintLayout handed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class ContentDetailsBinding implements ViewBinding {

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

    public final RecyclerView recyclerView;

    public final SideButtonItemBinding sideButtonBinding;

    public final ToolbarBinding toolbarBinding;

    /**
     * bind calls this overload, because its argument types by position match this signature and
     * not the other one. Values of equal type, such as the three LinearLayouts, can still be
     * swapped without any compile error.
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
        this.rootView = constraintLayout;
        this.frameLayout = adCenterHolder;
        this.sideButtonBinding = sideButton;
        this.chipContainer = searchSuggestionsContainer;
        this.toolbarBinding = toolbar;
        this.recyclerView = rvSearchResults;
        this.footerLayout = adPlaceholderLayout;
        this.mainLayout = bannerContainer;
        this.bottomLayout = bottomLayout;
        // An alias, not a copy: selectedTollBar and bottomLayout refer to the same view, so either
        // name reaches it.
        this.selectedTollBar = this.bottomLayout;
        this.bottomBarBinding = bottomBar;
        this.selectedTollbarOpen = this.bottomBarBinding;
    }

    /**
     * Makes the same assignments as the constructor above. Only the order of the toolbar, side
     * button and chip container parameters differs.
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
        this.rootView = constraintLayout;
        this.frameLayout = adCenterHolder;
        this.toolbarBinding = toolbar;
        this.sideButtonBinding = sideButton;
        this.chipContainer = searchSuggestionsContainer;
        this.recyclerView = rvSearchResults;
        this.footerLayout = adPlaceholderLayout;
        this.mainLayout = bannerContainer;
        this.bottomLayout = bottomLayout;
        this.selectedTollBar = this.bottomLayout;
        this.bottomBarBinding = bottomBar;
        this.selectedTollbarOpen = this.bottomBarBinding;
    }

    /** The root view, which the constructor receives. */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast for the constructor call. Otherwise
     * ClassCastException follows after all lookups succeed. Each lookup searches below rootView
     * and casts its result, so a child with the right id but another view type also throws
     * ClassCastException.
     */
    public static ContentDetailsBinding bind(View rootView) {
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
            // Binding the nested layout can throw its own missing-view exception. That message
            // names an id inside the side button, not one from this layout.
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
            ToolbarBinding historyHRTollbar = ToolbarBinding.bind(historyHRTollbarView);

            id = R.id.historyRecyclerView;
            RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.historyRecyclerViewwrapper;
            ConstraintLayout historyRecyclerViewwrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerViewwrapper == null) {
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
            SelectionToolbarBinding selectedTollbarOpen = SelectionToolbarBinding.bind(selectedTollbarOpenView);
            // Reached only when all nine lookups found a view, because any null breaks out of the
            // block first. gotToAnalize becomes chipContainer, and historyRecyclerViewwrapper
            // becomes mainLayout.
            return new ContentDetailsBinding((ConstraintLayout) rootView, adFrameLayout3, datefilterwrapper, gotToAnalize, historyHRTollbar, historyRecyclerView, footerLayout, historyRecyclerViewwrapper, selectedTollBar, selectedTollbarOpen);
        }
        // id still holds the id whose lookup failed. For example, if historyRecyclerView is
        // absent, id was last set to R.id.historyRecyclerView, and the message ends with that id's
        // full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
