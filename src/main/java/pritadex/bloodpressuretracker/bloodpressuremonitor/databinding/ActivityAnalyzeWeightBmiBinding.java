/*
 * Gives the weight/BMI screen typed access to its fifteen views. bind looks up every id from one
 * array in turn and stops at the first missing one, throwing a NullPointerException that names it.
 * Otherwise it passes the found views, in array order, to the private constructor, which casts
 * each one by its index into its field.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View holder for activity_analyze_weight_bmi, the add and edit screen of a weight/BMI reading.
 * Height is entered in heightCmInput, or in feetInput and heightInchesInput, following the unit set
 * in the settings.
 */
public final class ActivityAnalyzeWeightBmiBinding {
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final LinearLayout backButton;
  @NonNull
  public final TextView toolbarText;
  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;
  @NonNull
  public final EditText weightInput;
  @NonNull
  public final TextView weightUnitText;
  @NonNull
  public final LinearLayout heightCmLayout;
  @NonNull
  public final EditText heightCmInput;
  @NonNull
  public final LinearLayout heightFtLayout;
  @NonNull
  public final EditText feetInput;
  @NonNull
  public final EditText heightInchesInput;
  @NonNull
  public final TextView bmiValueText;
  @NonNull
  public final TextView bmiCategoryText;
  @NonNull
  public final TextView editTagsText;
  @NonNull
  public final RecyclerView chipRecyclerView;
  @NonNull
  public final LinearLayout btnOk;

  /**
   * Index i here must match position i of the ids array in bind; for example v[6] comes from
   * R.id.heightCmInput. A shifted entry either fails the cast with a ClassCastException or binds
   * the wrong view.
   */
  private ActivityAnalyzeWeightBmiBinding(@NonNull ScrollView rootView, View[] v) {
    this.rootView = rootView;
    this.backButton = (LinearLayout) v[0];
    this.toolbarText = (TextView) v[1];
    this.singleDayPicker = (SingleDateAndTimePicker) v[2];
    this.weightInput = (EditText) v[3];
    this.weightUnitText = (TextView) v[4];
    this.heightCmLayout = (LinearLayout) v[5];
    this.heightCmInput = (EditText) v[6];
    this.heightFtLayout = (LinearLayout) v[7];
    this.feetInput = (EditText) v[8];
    this.heightInchesInput = (EditText) v[9];
    this.bmiValueText = (TextView) v[10];
    this.bmiCategoryText = (TextView) v[11];
    this.editTagsText = (TextView) v[12];
    this.chipRecyclerView = (RecyclerView) v[13];
    this.btnOk = (LinearLayout) v[14];
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyzeWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent, if given, only shapes the root's layout params; attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_analyze_weight_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyzeWeightBmiBinding bind(@NonNull View rootView) {
    // This order is the contract with the constructor's indices; adding a view means adding its id
    // here and its cast at the same index there.
    int[] ids = {R.id.backButton, R.id.toolbarText, R.id.singleDayPicker, R.id.weightInput,
        R.id.weightUnitText, R.id.heightCmLayout, R.id.heightCmInput, R.id.heightFtLayout,
        R.id.feetInput, R.id.heightInchesInput, R.id.bmiValueText, R.id.bmiCategoryText,
        R.id.editTagsText, R.id.chipRecyclerView, R.id.btn_Ok};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findViewById also matches rootView itself, and returns null when no view in the tree has
      // the id.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The layout's top view must be a ScrollView, or this cast throws.
    return new ActivityAnalyzeWeightBmiBinding((ScrollView) rootView, views);
  }
}
