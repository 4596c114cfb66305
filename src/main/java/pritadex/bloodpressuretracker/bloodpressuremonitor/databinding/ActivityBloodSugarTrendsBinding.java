/*
 * Binds the blood sugar trends layout: an ad frame, toolbar, bar chart with its year label, list,
 * placeholder and action views. inflate builds the tree and calls bind. bind resolves each id in a
 * fixed order and wraps the two included layouts (toolbar and date filter) in their own binding
 * classes. It returns a filled instance or throws naming the first id it could not find.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import app.databinding.SideButtonItemBinding;
import app.databinding.ToolbarBinding;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View binding of activity_blood_sugar_trends (blood sugar trends screen): chart, list, date filter.
 */
public final class ActivityBloodSugarTrendsBinding {
  /**
   * Typed ConstraintLayout because bind casts the layout root to it; getRoot returns it for
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout3;

  /**
   * A nested binding for an included layout, not a view; its inner views belong to ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding bloodPressureTrendTollbar;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView chartYear;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final NestedScrollView datawrapper;

  /**
   * Also a nested binding: the date filter is an included side-button layout resolved by
   * SideButtonItemBinding.
   */
  @NonNull
  public final SideButtonItemBinding datefilterwrapper;

  @NonNull
  public final LinearLayout delete;

  /**
   * Typed ConstraintLayout, unlike the plain Views of other bindings, so layout-specific calls
   * work without a cast.
   */
  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final LinearLayout toToAnalyzeactivity;

  @NonNull
  public final RecyclerView trendsRecyclerView;

  /**
   * Only bind calls this, after every required view was found, so all fields are non-null.
   */
  private ActivityBloodSugarTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout3, @NonNull ToolbarBinding bloodPressureTrendTollbar,
      @NonNull BarChart chart, @NonNull TextView chartYear, @NonNull ImageView clear,
      @NonNull NestedScrollView datawrapper, @NonNull SideButtonItemBinding datefilterwrapper,
      @NonNull LinearLayout delete, @NonNull ConstraintLayout placeholder,
      @NonNull LinearLayout toToAnalyzeactivity, @NonNull RecyclerView trendsRecyclerView) {
    this.rootView = rootView;
    this.adFrameLayout3 = adFrameLayout3;
    this.bloodPressureTrendTollbar = bloodPressureTrendTollbar;
    this.chart = chart;
    this.chartYear = chartYear;
    this.clear = clear;
    this.datawrapper = datawrapper;
    this.datefilterwrapper = datefilterwrapper;
    this.delete = delete;
    this.placeholder = placeholder;
    this.toToAnalyzeactivity = toToAnalyzeactivity;
    this.trendsRecyclerView = trendsRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSugarTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSugarTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even with a parent; the parent only supplies layout params, and inflate
    // then returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_blood_sugar_trends, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSugarTrendsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the failing view for the message
    // below.
    int id;
    // A break anywhere in this block skips the return and falls to the throw after it.
    missingId: {
      // The layout id Ad_FrameLayout3 maps to the field adFrameLayout3.
      id = R.id.Ad_FrameLayout3;
      FrameLayout adFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout3 == null) {
        break missingId;
      }

      id = R.id.bloodPressureTrendTollbar;
      View bloodPressureTrendTollbar = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTrendTollbar == null) {
        break missingId;
      }
      // Wraps the found include; the views inside the toolbar are looked up by ToolbarBinding, not
      // here.
      ToolbarBinding binding_bloodPressureTrendTollbar = ToolbarBinding.bind(bloodPressureTrendTollbar);

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartYear;
      TextView chartYear = ViewBindings.findChildViewById(rootView, id);
      if (chartYear == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.datawrapper;
      NestedScrollView datawrapper = ViewBindings.findChildViewById(rootView, id);
      if (datawrapper == null) {
        break missingId;
      }

      id = R.id.datefilterwrapper;
      View datefilterwrapper = ViewBindings.findChildViewById(rootView, id);
      if (datefilterwrapper == null) {
        break missingId;
      }
      // Same for the date filter include, handed to SideButtonItemBinding.
      SideButtonItemBinding binding_datefilterwrapper = SideButtonItemBinding.bind(datefilterwrapper);

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.toToAnalyzeactivity;
      LinearLayout toToAnalyzeactivity = ViewBindings.findChildViewById(rootView, id);
      if (toToAnalyzeactivity == null) {
        break missingId;
      }

      id = R.id.trendsRecyclerView;
      RecyclerView trendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trendsRecyclerView == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityBloodSugarTrendsBinding((ConstraintLayout) rootView, adFrameLayout3,
          binding_bloodPressureTrendTollbar, chart, chartYear, clear, datawrapper,
          binding_datefilterwrapper, delete, placeholder, toToAnalyzeactivity, trendsRecyclerView);
    }
    // The message carries the full "package:id/name" of the missing view, which comes from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
