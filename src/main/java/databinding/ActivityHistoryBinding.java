/*
 * Finds and holds the views of the blood pressure history screen. inflate builds activity_history
 * and passes it to bind. bind looks the views up one by one in a fixed order, wraps the toolbar,
 * date filter and selection bar in their child bindings, and throws naming the first missing id.
 * Two extra fields point at the same objects as bottomLayout and bottomBarBinding, so either name
 * reaches the same view.
 */
package databinding;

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

import app.databinding.SelectionToolbarBinding;
import app.databinding.SideButtonItemBinding;
import app.databinding.ToolbarBinding;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View binding of activity_history, the blood pressure history screen. Same fields as
 * app.databinding.MainContentBinding, with the lookups that fill them.
 */
public final class ActivityHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ToolbarBinding toolbarBinding;
  @NonNull
  public final SideButtonItemBinding sideButtonBinding;
  @NonNull
  public final LinearLayout chipContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final ConstraintLayout mainLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  /** The name the screens read for bottomLayout. */
  public final LinearLayout selectedTollBar;
  @NonNull
  public final SelectionToolbarBinding bottomBarBinding;
  /** The name the screens read for bottomBarBinding. */
  public final SelectionToolbarBinding selectedTollbarOpen;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding toolbarBinding,
      @NonNull SideButtonItemBinding sideButtonBinding, @NonNull LinearLayout chipContainer,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout bottomLayout,
      @NonNull SelectionToolbarBinding bottomBarBinding) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbarBinding = toolbarBinding;
    this.sideButtonBinding = sideButtonBinding;
    this.chipContainer = chipContainer;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.mainLayout = mainLayout;
    this.bottomLayout = bottomLayout;
    // Assigned from bottomLayout, so the alias is the same object rather than a second lookup. It
    // has no @NonNull, but it holds the same view that bind found.
    this.selectedTollBar = this.bottomLayout;
    this.bottomBarBinding = bottomBarBinding;
    // Like selectedTollBar, this is a second name for the same SelectionToolbarBinding instance.
    this.selectedTollbarOpen = this.bottomBarBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout parameters. The view is added
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can read the id of the lookup that
    // failed.
    int id;
    // The first null lookup ends the block with id naming the missing view.
    missingId: {
      // The field names differ from the ids: frameLayout comes from Ad_FrameLayout3, chipContainer
      // from gotToAnalize, and mainLayout from historyRecyclerViewwrapper.
      id = R.id.Ad_FrameLayout3;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.historyHRTollbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The child binding is built before the next lookup, so any failure inside
      // ToolbarBinding.bind surfaces before the remaining ids are searched.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
      id = R.id.datefilterwrapper;
      View sideButton = ViewBindings.findChildViewById(rootView, id);
      if (sideButton == null) {
        break missingId;
      }
      SideButtonItemBinding sideButtonBinding = SideButtonItemBinding.bind(sideButton);
      id = R.id.gotToAnalize;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }
      id = R.id.historyRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.historyRecyclerViewwrapper;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.selectedTollBar;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.selectedTollbarOpen;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      SelectionToolbarBinding bottomBarBinding = SelectionToolbarBinding.bind(bottomBar);
      // Reached only when all nine lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, frameLayout, toolbarBinding,
          sideButtonBinding, chipContainer, recyclerView, footerLayout, mainLayout, bottomLayout,
          bottomBarBinding);
    }
    // For example, if footerLayout is absent, id still holds R.id.footerLayout when the block
    // breaks. The message then ends with that id's resource name, and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
