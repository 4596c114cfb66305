/*
 * Holds typed references to the views of the add/edit blood pressure layout, so a screen looks
 * each one up once and then uses fields. Both inflate overloads create the layout and pass its
 * root to bind. bind finds every required child by id in a fixed order, binds the toolbar's own
 * children through a nested binding, and builds the object only when all lookups succeed. When a
 * view is missing, bind stops at the first gap and throws a NullPointerException carrying that
 * id's resource name. The root has to be a LinearLayout, because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawnlin.numberpicker.NumberPicker;

import app.databinding.ToolbarBinding;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View binding of activity_analyze_blood_pressure, the add/edit blood pressure screen (also
 * spelled ActivityAnalyzeBloodPressureBinding by its listeners).
 */
public final class AnalyzeBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the view a screen hands to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * A nested binding rather than a view, built from the child whose id is toolbar, so callers
   * reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final LinearLayout dividerLayout;
  @NonNull
  public final NumberPicker systolicPicker;
  @NonNull
  public final NumberPicker diastolicPicker;
  @NonNull
  public final NumberPicker pulsePicker;
  @NonNull
  public final TextView tvBpCondition;
  @NonNull
  public final TextView tvBpRangeDescription;
  /**
   * The six bars are typed only as View, so any view class under these ids binds; the typed fields
   * below need their exact class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final View slowBar;
  @NonNull
  public final View normalBar;
  @NonNull
  public final View overWeightBar;
  @NonNull
  public final View obese1Bar;
  @NonNull
  public final View obese3Bar;
  @NonNull
  public final View highBar;
  @NonNull
  public final LinearLayout seeInfo;
  @NonNull
  public final LinearLayout showTimePicker;
  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;
  @NonNull
  public final TextView editTagsText;
  @NonNull
  public final LinearLayout tagsView;
  @NonNull
  public final RecyclerView chipRecyclerView;
  /**
   * Typed LinearLayout, so the layout must declare this clickable element as a LinearLayout under
   * the id btn_Ok.
   */
  @NonNull
  public final LinearLayout btn_Ok;

  /**
   * Private: only bind calls it, and only after every lookup returned non-null, so no field of a
   * built binding is ever null.
   */
  private AnalyzeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout dividerLayout, @NonNull NumberPicker systolicPicker,
      @NonNull NumberPicker diastolicPicker, @NonNull NumberPicker pulsePicker,
      @NonNull TextView tvBpCondition, @NonNull TextView tvBpRangeDescription, @NonNull View slowBar,
      @NonNull View normalBar, @NonNull View overWeightBar, @NonNull View obese1Bar,
      @NonNull View obese3Bar, @NonNull View highBar, @NonNull LinearLayout seeInfo,
      @NonNull LinearLayout showTimePicker, @NonNull SingleDateAndTimePicker singleDayPicker,
      @NonNull TextView editTagsText, @NonNull LinearLayout tagsView,
      @NonNull RecyclerView chipRecyclerView, @NonNull LinearLayout btn_Ok) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dividerLayout = dividerLayout;
    this.systolicPicker = systolicPicker;
    this.diastolicPicker = diastolicPicker;
    this.pulsePicker = pulsePicker;
    this.tvBpCondition = tvBpCondition;
    this.tvBpRangeDescription = tvBpRangeDescription;
    this.slowBar = slowBar;
    this.normalBar = normalBar;
    this.overWeightBar = overWeightBar;
    this.obese1Bar = obese1Bar;
    this.obese3Bar = obese3Bar;
    this.highBar = highBar;
    this.seeInfo = seeInfo;
    this.showTimePicker = showTimePicker;
    this.singleDayPicker = singleDayPicker;
    this.editTagsText = editTagsText;
    this.tagsView = tagsView;
    this.chipRecyclerView = chipRecyclerView;
    this.btn_Ok = btn_Ok;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the returned root is unattached, and the caller must still add it to
   * a window or view.
   */
  @NonNull
  public static AnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still choosing not to attach lets the inflater size the root's layout
    // params for that parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_analyze_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whichever overload was used, so one lookup path serves both.
    return bind(root);
  }

  @NonNull
  public static AnalyzeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // The first null lookup ends the block with id naming the missing view.
    missingId: {
      // The order of lookups decides only which id is reported: if both systolicPicker and
      // pulsePicker are absent, the message names systolicPicker, because the block exits at the
      // first null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound as soon as its view is found; later lookups search from rootView, not from inside
      // the toolbar.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
      id = R.id.dividerLayout;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }
      id = R.id.systolicPicker;
      NumberPicker systolicPicker = ViewBindings.findChildViewById(rootView, id);
      if (systolicPicker == null) {
        break missingId;
      }
      id = R.id.diastolicPicker;
      NumberPicker diastolicPicker = ViewBindings.findChildViewById(rootView, id);
      if (diastolicPicker == null) {
        break missingId;
      }
      id = R.id.pulsePicker;
      NumberPicker pulsePicker = ViewBindings.findChildViewById(rootView, id);
      if (pulsePicker == null) {
        break missingId;
      }
      id = R.id.tvBpCondition;
      TextView tvBpCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvBpCondition == null) {
        break missingId;
      }
      id = R.id.tvBpRangeDescription;
      TextView tvBpRangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBpRangeDescription == null) {
        break missingId;
      }
      id = R.id.slowBar;
      View slowBar = ViewBindings.findChildViewById(rootView, id);
      if (slowBar == null) {
        break missingId;
      }
      id = R.id.normalBar;
      View normalBar = ViewBindings.findChildViewById(rootView, id);
      if (normalBar == null) {
        break missingId;
      }
      id = R.id.overWeightBar;
      View overWeightBar = ViewBindings.findChildViewById(rootView, id);
      if (overWeightBar == null) {
        break missingId;
      }
      id = R.id.obese1Bar;
      View obese1Bar = ViewBindings.findChildViewById(rootView, id);
      if (obese1Bar == null) {
        break missingId;
      }
      id = R.id.obese3Bar;
      View obese3Bar = ViewBindings.findChildViewById(rootView, id);
      if (obese3Bar == null) {
        break missingId;
      }
      id = R.id.highBar;
      View highBar = ViewBindings.findChildViewById(rootView, id);
      if (highBar == null) {
        break missingId;
      }
      id = R.id.seeInfo;
      LinearLayout seeInfo = ViewBindings.findChildViewById(rootView, id);
      if (seeInfo == null) {
        break missingId;
      }
      id = R.id.showTimePicker;
      LinearLayout showTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (showTimePicker == null) {
        break missingId;
      }
      id = R.id.singleDayPicker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }
      id = R.id.editTagsText;
      TextView editTagsText = ViewBindings.findChildViewById(rootView, id);
      if (editTagsText == null) {
        break missingId;
      }
      id = R.id.tagsView;
      LinearLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }
      id = R.id.chipRecyclerView;
      RecyclerView chipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipRecyclerView == null) {
        break missingId;
      }
      id = R.id.btn_Ok;
      LinearLayout btn_Ok = ViewBindings.findChildViewById(rootView, id);
      if (btn_Ok == null) {
        break missingId;
      }
      // The cast happens only after every child was found, so a root of another class fails here
      // with a ClassCastException rather than with the missing-view message.
      return new AnalyzeBinding((LinearLayout) rootView, toolbarBinding, dividerLayout,
          systolicPicker, diastolicPicker, pulsePicker, tvBpCondition, tvBpRangeDescription,
          slowBar, normalBar, overWeightBar, obese1Bar, obese3Bar, highBar, seeInfo,
          showTimePicker, singleDayPicker, editTagsText, tagsView, chipRecyclerView, btn_Ok);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/seeInfo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
