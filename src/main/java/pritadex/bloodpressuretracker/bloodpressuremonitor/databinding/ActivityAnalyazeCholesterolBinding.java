/*
 * Binds the views of the cholesterol layout to typed fields, so an activity reads its pickers,
 * result texts, range bars and buttons without looking each one up. inflate builds the view tree
 * and passes it to bind. bind finds each required view by id in a fixed order and wraps the
 * included toolbar in its own ToolbarBinding. It either returns an instance with every field
 * filled or throws an exception naming the first id it could not find.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawnlin.numberpicker.NumberPicker;

import app.databinding.ToolbarBinding;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View holder for activity_analyaze_cholesterol. The three pickers hold HDL, LDL and
 * triglycerides in that order.
 */
public final class ActivityAnalyazeCholesterolBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ToolbarBinding bloodPressureAnalyze;
  /**
   * Field names follow the layout ids that bind looks up, so renaming an id in the layout means
   * renaming the field and its lookup here.
   */
  @NonNull
  public final NumberPicker systolicNumberpicker;
  @NonNull
  public final NumberPicker diastolicNumberpicker;
  @NonNull
  public final NumberPicker pulseNumberpicker;
  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;
  @NonNull
  public final TextView totalCholesterol;
  @NonNull
  public final TextView cholesterolState;
  @NonNull
  public final TextView nonHdl;
  @NonNull
  public final TextView tcHdl;
  @NonNull
  public final TextView ldlHdl;
  /**
   * The five range bars from normalBar to veryHighBar are bound as plain Views, so callers get
   * only View methods such as visibility or background without a cast.
   */
  @NonNull
  public final View normalBar;
  @NonNull
  public final View optimalBar;
  @NonNull
  public final View borderline;
  @NonNull
  public final View highBar;
  @NonNull
  public final View veryHighBar;
  @NonNull
  public final LinearLayout seeInfo;
  @NonNull
  public final LinearLayout showDatePicker;
  @NonNull
  public final LinearLayout btnOk;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null.
   */
  private ActivityAnalyazeCholesterolBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding bloodPressureAnalyze, @NonNull NumberPicker systolicNumberpicker,
      @NonNull NumberPicker diastolicNumberpicker, @NonNull NumberPicker pulseNumberpicker,
      @NonNull SingleDateAndTimePicker singleDayPicker, @NonNull TextView totalCholesterol,
      @NonNull TextView cholesterolState, @NonNull TextView nonHdl, @NonNull TextView tcHdl,
      @NonNull TextView ldlHdl, @NonNull View normalBar, @NonNull View optimalBar,
      @NonNull View borderline, @NonNull View highBar, @NonNull View veryHighBar,
      @NonNull LinearLayout seeInfo, @NonNull LinearLayout showDatePicker,
      @NonNull LinearLayout btnOk) {
    this.rootView = rootView;
    this.bloodPressureAnalyze = bloodPressureAnalyze;
    this.systolicNumberpicker = systolicNumberpicker;
    this.diastolicNumberpicker = diastolicNumberpicker;
    this.pulseNumberpicker = pulseNumberpicker;
    this.singleDayPicker = singleDayPicker;
    this.totalCholesterol = totalCholesterol;
    this.cholesterolState = cholesterolState;
    this.nonHdl = nonHdl;
    this.tcHdl = tcHdl;
    this.ldlHdl = ldlHdl;
    this.normalBar = normalBar;
    this.optimalBar = optimalBar;
    this.borderline = borderline;
    this.highBar = highBar;
    this.veryHighBar = veryHighBar;
    this.seeInfo = seeInfo;
    this.showDatePicker = showDatePicker;
    this.btnOk = btnOk;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyazeCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyazeCholesterolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false: a given parent still supplies the root's layout
    // params, and inflate returns the layout root itself rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_analyaze_cholesterol, parent, false);
    // Passing true requires a non-null parent; with null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyazeCholesterolBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below; the return is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.bloodPressureAnalyze;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this id.
      View bloodPressureAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureAnalyze == null) {
        break missingId;
      }
      // The toolbar is an included layout; its inner views are resolved by ToolbarBinding, and
      // this class keeps only that nested binding.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(bloodPressureAnalyze);
      id = R.id.systolicNumberpicker;
      NumberPicker systolicNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (systolicNumberpicker == null) {
        break missingId;
      }
      id = R.id.diastolicNumberpicker;
      NumberPicker diastolicNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (diastolicNumberpicker == null) {
        break missingId;
      }
      id = R.id.pulseNumberpicker;
      NumberPicker pulseNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (pulseNumberpicker == null) {
        break missingId;
      }
      id = R.id.singleDayPicker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }
      id = R.id.totalCholesterol;
      TextView totalCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (totalCholesterol == null) {
        break missingId;
      }
      id = R.id.cholesterolState;
      TextView cholesterolState = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolState == null) {
        break missingId;
      }
      id = R.id.nonHdl;
      TextView nonHdl = ViewBindings.findChildViewById(rootView, id);
      if (nonHdl == null) {
        break missingId;
      }
      id = R.id.tcHdl;
      TextView tcHdl = ViewBindings.findChildViewById(rootView, id);
      if (tcHdl == null) {
        break missingId;
      }
      id = R.id.ldlHdl;
      TextView ldlHdl = ViewBindings.findChildViewById(rootView, id);
      if (ldlHdl == null) {
        break missingId;
      }
      id = R.id.normalBar;
      View normalBar = ViewBindings.findChildViewById(rootView, id);
      if (normalBar == null) {
        break missingId;
      }
      id = R.id.optimalBar;
      View optimalBar = ViewBindings.findChildViewById(rootView, id);
      if (optimalBar == null) {
        break missingId;
      }
      id = R.id.borderline;
      View borderline = ViewBindings.findChildViewById(rootView, id);
      if (borderline == null) {
        break missingId;
      }
      id = R.id.highBar;
      View highBar = ViewBindings.findChildViewById(rootView, id);
      if (highBar == null) {
        break missingId;
      }
      id = R.id.veryHighBar;
      View veryHighBar = ViewBindings.findChildViewById(rootView, id);
      if (veryHighBar == null) {
        break missingId;
      }
      id = R.id.seeInfo;
      LinearLayout seeInfo = ViewBindings.findChildViewById(rootView, id);
      if (seeInfo == null) {
        break missingId;
      }
      id = R.id.showDatePicker;
      LinearLayout showDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (showDatePicker == null) {
        break missingId;
      }
      // The layout id btn_Ok becomes the field btnOk, with the underscore dropped.
      id = R.id.btn_Ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      // Casting the root means the layout's top view must stay a LinearLayout; any other type
      // throws a ClassCastException here.
      return new ActivityAnalyazeCholesterolBinding((LinearLayout) rootView, toolbarBinding,
          systolicNumberpicker, diastolicNumberpicker, pulseNumberpicker, singleDayPicker,
          totalCholesterol, cholesterolState, nonHdl, tcHdl, ldlHdl, normalBar, optimalBar,
          borderline, highBar, veryHighBar, seeInfo, showDatePicker, btnOk);
    }
    // getResourceName returns the full "package:id/name" form, so the message reads, for example,
    // "Missing required view with ID: …:id/seeInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
