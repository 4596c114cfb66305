/*
 * View lookup for a selection toolbar. bind finds five child views by id and builds the binding
 * from them, or throws a NullPointerException naming the first one it cannot find. The constructor
 * stores the five views and exposes four of the buttons under a second set of names that refer to
 * the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class SelectionToolbarBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView selectAllItem;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final ImageView unSelectAllItem;

  /** The names the history screens read for the same buttons. */
  public final ImageView selectAllButton, unSelectAllButton, deleteButton, clearButton;

  /**
   * selectedText has no second name; each of the other four aliases copies the same reference, so
   * either name of a pair reaches one view.
   */
  public SelectionToolbarBinding(@NonNull ImageView clear,
      @NonNull ImageView delete, @NonNull ImageView selectAllItem, @NonNull TextView selectedText,
      @NonNull ImageView unSelectAllItem) {
    this.clear = clear;
    this.delete = delete;
    this.selectAllItem = selectAllItem;
    this.selectedText = selectedText;
    this.unSelectAllItem = unSelectAllItem;
    this.selectAllButton = selectAllItem;
    this.unSelectAllButton = unSelectAllItem;
    this.deleteButton = delete;
    this.clearButton = clear;
  }

  @NonNull
  public static SelectionToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out with id still holding its value, which the code after
    // the block reports. findChildViewById searches only the children of rootView, so a root that
    // is not a ViewGroup fails on the first lookup and is reported as clear.
    missingId: {
      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // If clear is present but delete is absent, id is R.id.delete at the break and the message
      // names delete.
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.selectAllItem;
      ImageView selectAllItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectAllItem == null) {
        break missingId;
      }

      id = R.id.selectedText;
      TextView selectedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.unSelectAllItem;
      ImageView unSelectAllItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unSelectAllItem == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new SelectionToolbarBinding(clear, delete, selectAllItem,
          selectedText, unSelectAllItem);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
