/*
 * Finds and holds the views of the weight and BMI trends screen. inflate builds the layout and
 * hands it to bind. bind looks up thirteen ids in a fixed order and throws naming the first one
 * that is missing. It then passes the found views as an array to the private constructor, which
 * casts each by position and wraps the toolbar and date filter in their own bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View holder for activity_weight_bmi_trend, the weight and BMI trends screen: one chart per
 * series, the list of the picked reading, the date filter and the empty view.
 */
public final class TrendBinding {
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final ToolbarBinding bloodPressureTrendTollbar;
  @NonNull
  public final SideButtonItemBinding datefilterwrapper;
  @NonNull
  public final ConstraintLayout selectedTollbarOpen;
  @NonNull
  public final ImageView clear;
  @NonNull
  public final ImageView delete;
  @NonNull
  public final LinearLayout dataLayout;
  @NonNull
  public final TextView weightTitle;
  @NonNull
  public final CombinedChart chart;
  @NonNull
  public final CombinedChart chartbmi;
  @NonNull
  public final RecyclerView trendsRecyclerView;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final LinearLayout toToAnalyzeactivity;
  @NonNull
  public final FrameLayout AdFrameLayout3;

  /**
   * Index i of v must be the view for ids[i] in bind. The two lists stay in step only by position,
   * so reordering one without the other gives a ClassCastException or puts the wrong view in a
   * field.
   */
  private TrendBinding(@NonNull ScrollView rootView, View[] v) {
    this.rootView = rootView;
    this.bloodPressureTrendTollbar = ToolbarBinding.bind(v[0]);
    this.datefilterwrapper = SideButtonItemBinding.bind(v[1]);
    this.selectedTollbarOpen = (ConstraintLayout) v[2];
    this.clear = (ImageView) v[3];
    this.delete = (ImageView) v[4];
    // The field names differ from the ids here: dataLayout comes from R.id.datawrapper and
    // emptyLayout from R.id.placeholder.
    this.dataLayout = (LinearLayout) v[5];
    this.weightTitle = (TextView) v[6];
    this.chart = (CombinedChart) v[7];
    this.chartbmi = (CombinedChart) v[8];
    this.trendsRecyclerView = (RecyclerView) v[9];
    this.emptyLayout = (LinearLayout) v[10];
    this.toToAnalyzeactivity = (LinearLayout) v[11];
    this.AdFrameLayout3 = (FrameLayout) v[12];
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout parameters. The view is
    // added below only when asked, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weight_bmi_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.bloodPressureTrendTollbar, R.id.datefilterwrapper, R.id.selectedTollbarOpen,
        R.id.clear, R.id.delete, R.id.datawrapper, R.id.weightTitle, R.id.chart, R.id.chartbmi,
        R.id.trendsRecyclerView, R.id.placeholder, R.id.toToAnalyzeactivity, R.id.AdFrameLayout3};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // Fails on the first absent id, so a binding is never built with a null view.
      // getResourceName turns the int id into its resource name for the message.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new TrendBinding((ScrollView) rootView, views);
  }
}
