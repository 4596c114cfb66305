/*
 * View lookup for a toolbar. bind finds four children by id in a fixed order and builds a
 * ToolbarBinding from them, or throws a NullPointerException naming the first one it cannot find.
 * The constructor also exposes three of the views under second names that point at the same
 * objects. Other bindings in this package, such as LanguageListBinding and MainLayoutHolder, call
 * bind on a nested toolbar view, so a failure here ends their construction too.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class ToolbarBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView sideButtonItem;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView toolbarTextmodule;

  /** The names the screens read for the title, the subtitle and the side button. */
  public final TextView toolbarTitle, toolbarSubtitle;
  public final ImageView sideButton;

  /**
   * backButton has no alias; toolbarTitle, toolbarSubtitle and sideButton copy the references in
   * toolbarText, toolbarTextmodule and sideButtonItem.
   */
  public ToolbarBinding(@NonNull LinearLayout backButton,
      @NonNull ImageView sideButtonItem, @NonNull TextView toolbarText,
      @NonNull TextView toolbarTextmodule) {
    this.backButton = backButton;
    this.sideButtonItem = sideButtonItem;
    this.toolbarText = toolbarText;
    this.toolbarTextmodule = toolbarTextmodule;
    this.toolbarTitle = toolbarText;
    this.toolbarSubtitle = toolbarTextmodule;
    this.sideButton = sideButtonItem;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged, so with both sideButtonItem and toolbarText
    // absent the message names sideButtonItem, the earlier check. Only the children of rootView
    // are searched, never rootView itself.
    missingId: {
      id = R.id.backButton;
      LinearLayout backButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.sideButtonItem;
      ImageView sideButtonItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sideButtonItem == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.toolbarTextmodule;
      TextView toolbarTextmodule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextmodule == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;
      return new ToolbarBinding(backButton, sideButtonItem, toolbarText,
          toolbarTextmodule);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
