/*
 * Routes three kinds of callback into three screens. A number-picker change updates the systolic
 * reading on the blood-pressure analysis screen. An androidx lifecycle observer delivery either
 * refills the blood-sugar history list (kind 2) or rebuilds the weight and BMI trend charts (any
 * other kind). The dispatcher keeps no state of its own beyond kind and target, which are fixed at
 * construction, and every handler reads and writes fields of the target screen directly. The trend
 * branch configures two charts the same way, fills each by matching record days against the
 * screen's day list, scrolls to the last record's day and redraws.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory;
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlin.collections.CollectionsKt;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.bmi.ui.BmiHistoryAdapter;
import app.bmi.ui.DateUtils;
import app.bmi.ui.TwoDecimalAxisFormatter;
import app.bmi.ui.WeightAxisFormatter;
import app.bmi.ui.WeightBmiEntry;
import app.bmi.ui.XAxisBlankFormatter;
import app.bmi.ui.XAxisLabelFormatter;
import rangebar.TrendsAxisLabelRenderer;
import app.bloodsugar.history.BloodSugarAdapter;
import app.bloodsugar.history.BloodSugarDateComparator;

/**
 * A single callback object behind several unrelated interfaces. kind selects the branch in the
 * methods that switch on it, and target must have the type that branch casts it to, or the cast
 * throws ClassCastException. onValueChange ignores kind and casts target directly. The Room,
 * Crashlytics, FCM and Remote Config branches R8 merged in here were library code and are left out.
 */
public final class ActionDispatcher implements NumberPicker.OnValueChangeListener, Observer {
    /**
     * Read only by onChanged: the value 2 selects the blood-sugar history branch, and every other
     * value selects the weight and BMI trend branch.
     */
    public final int kind;
    /**
     * The screen that the callbacks act on; its runtime class must match the cast made by
     * whichever method or branch runs.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched kind and target pair only fails later, at the cast
     * inside the callback.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int value) {
        // Cast without looking at kind, so an instance used as a picker listener must wrap the
        // blood-pressure analysis screen whatever its kind.
        AnalyzeBloodPressureActivity activity = (AnalyzeBloodPressureActivity) target;
        // Marks the reading as edited once the picked value differs from the saved one
        if (activity.getRecord().systolic != value) {
            // This method only ever sets hasChanges to true and never clears it, so picking the
            // original value again leaves the flag set.
            activity.setHasChanges(true);
        }
        // Stored even when it equals the saved value, so the screen's systolic field always
        // follows the picker.
        activity.setSystolicValue(value);
        // The category is recomputed from the new systolic and the diastolic the screen currently
        // holds; for example, picking 140 while diastolic is 85 passes (140, 85).
        activity.updateBpCategory(value, activity.getDiastolicValue());
    }

    @Override
    public final void onChanged(Object obj) {
        // Both branches cast the delivered object to List, so a delivery that is not a list throws
        // ClassCastException whichever branch runs.
        switch (this.kind) {
            case 2:
                {
                    BloodSugarHistory activity = (BloodSugarHistory) target;
                    List records = (List) obj;
                    Log.e("getDataFromDb", "getDataFromDb:  called " + records.size());
                    // Set on every delivery, before the empty check, so it is true even when no
                    // records arrive.
                    activity.isPending = true;
                    // The stored range is read from the default shared preferences; -1 is the
                    // default that marks a key never written.
                    SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    String key = activity.getString(R.string.startDatebs);
                    activity.startDate = appPrefs.getLong(key, -1L);
                    appPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    key = activity.getString(R.string.endDatebs);
                    activity.endDate = appPrefs.getLong(key, -1L);
                    // Only the start is tested. When it is missing, both ends become the current
                    // time and are written back, so the first delivery shows a one-day range such
                    // as today to today. An end that is missing on its own stays -1.
                    if (activity.startDate == -1L) {
                        activity.startDate = System.currentTimeMillis();
                        activity.endDate = System.currentTimeMillis();
                        appPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                        key = activity.getString(R.string.startDatebs);
                        // apply() writes in the background, but the fields already hold the new
                        // values, so the rest of this call does not depend on the write finishing.
                        appPrefs.edit().putLong(key, activity.startDate).apply();
                        appPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                        key = activity.getString(R.string.endDatebs);
                        appPrefs.edit().putLong(key, activity.endDate).apply();
                    }
                    // No locale is passed, so month names follow the device default; the same
                    // formatter renders both ends of the range.
                    Format dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                    String formattedStartDate = dateFormat.format(Long.valueOf(activity.startDate));
                    String formattedEndDate = dateFormat.format(Long.valueOf(activity.endDate));
                    ((TextView) activity.binding.sideButtonBinding.trailingView).setText(formattedStartDate);
                    ((TextView) activity.binding.sideButtonBinding.toolbarOrText).setText(formattedEndDate);
                    // Cleared on every delivery, so an empty result leaves allItems empty instead
                    // of holding the previous list.
                    activity.allItems.clear();
                    // A non-empty result shows footerLayout and hides mainLayout; an empty result
                    // does the reverse.
                    if (!records.isEmpty()) {
                        activity.binding.footerLayout.setVisibility(View.VISIBLE);
                        activity.binding.mainLayout.setVisibility(View.GONE);
                        // sortedWith returns a new sorted list and leaves the delivered list
                        // untouched; the reverse below then leaves extraItems in the opposite of
                        // the comparator's order.
                        List sortedList = kotlin.collections.CollectionsKt.sortedWith(records, new BloodSugarDateComparator<>());
                        activity.extraItems.clear();
                        activity.extraItems.addAll(sortedList);
                        kotlin.collections.CollectionsKt.reverse(activity.extraItems);
                        // allItems receives extraItems after the reverse, so both lists hold the
                        // same order.
                        activity.allItems.addAll(activity.extraItems);
                        BloodSugarAdapter adapter = activity.bloodSugarHistoryAdapter;
                        // Header rows are built from the reversed list, so the adapter's items can
                        // outnumber the records.
                        ArrayList items = activity.buildItemsWithHeaders(activity.extraItems);
                        adapter.checkboxVisible = true;
                        adapter.items = items;
                        // The list is replaced wholesale, so a full refresh is used instead of
                        // per-item notifications.
                        adapter.notifyDataSetChanged();
                    } else {
                        activity.binding.footerLayout.setVisibility(View.GONE);
                        activity.binding.mainLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            default:
                {
                    // Reached for every kind except 2; a target that is not the weight and BMI
                    // trend screen throws ClassCastException here.
                    WeightBMITrendActivity activity = (WeightBMITrendActivity) target;
                    List bpLimitList = (List) obj;
                    CombinedChart.DrawOrder lineOrder = CombinedChart.DrawOrder.LINE;
                    YAxis.AxisDependency leftAxis = YAxis.AxisDependency.LEFT;
                    if (!bpLimitList.isEmpty()) {
                        activity.binding.dataLayout.setVisibility(View.VISIBLE);
                        activity.binding.emptyLayout.setVisibility(View.GONE);
                        // Appended to, not cleared, so activity.records grows with each delivery
                        // that is not empty.
                        activity.records.addAll(bpLimitList);
                        // Taken by list position, not by date; the list is known to be non-empty
                        // here, so last() does not throw.
                        WeightBmiEntry latestEntry = (WeightBmiEntry) CollectionsKt.last(bpLimitList);
                        activity.selectedRecords.clear();
                        // After this, latestEntries always holds exactly one entry, the one
                        // CollectionsKt.last picks from the list.
                        activity.selectedRecords.add(latestEntry);
                        BmiHistoryAdapter adapter = activity.bmiTrendsAdapter;
                        ArrayList<WeightBmiEntry> newList = activity.selectedRecords;
                        adapter.items = newList;
                        adapter.notifyDataSetChanged();
                        // Drops the chart's previous data before it is reconfigured and refilled
                        // below.
                        activity.binding.chart.clear();
                        // Labels are built again for the BMI chart further down, so each chart
                        // gets its own list.
                        ArrayList<String> weightLabels = activity.buildDayLabels();
                        // Any unit other than "kg", null included, gives the pound title here and
                        // plots weightLb below.
                        if (Objects.equals(activity.weightUnit, "kg")) {
                            activity.binding.weightTitle.setText("Weight (kg)");
                        } else {
                            activity.binding.weightTitle.setText("Weight (lb)");
                        }
                        // With scaling off and the visible range fixed to 7 further down, the user
                        // can only scroll a window of constant width.
                        activity.binding.chart.setScaleEnabled(false);
                        CombinedChart weightChart = activity.binding.chart;
                        // Only the line layer is drawn, matching the single LineData set on this
                        // chart.
                        weightChart.setDrawOrder(new CombinedChart.DrawOrder[]{lineOrder});
                        weightChart.getDescription().setEnabled(false);
                        weightChart.getDescription().setText("Date");
                        weightChart.setNoDataText(weightChart.getResources().getString(R.string.app_name));
                        weightChart.setBackgroundColor(-1);
                        weightChart.setDrawGridBackground(false);
                        weightChart.setDrawBarShadow(false);
                        weightChart.setHighlightFullBarEnabled(false);
                        Legend legend = weightChart.getLegend();
                        legend.setWordWrapEnabled(false);
                        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        legend.setTextSize(10.0F);
                        weightChart.setExtraBottomOffset(10.0F);
                        legend.setDrawInside(false);
                        weightChart.getAxisLeft().setDrawGridLines(false);
                        weightChart.getAxisRight().setEnabled(false);
                        XAxis xAxis = weightChart.getXAxis();
                        // The viewport, x axis and left-axis transformer of this same chart feed
                        // the custom label renderer, which replaces the chart's default x-axis
                        // renderer.
                        ViewPortHandler viewPortHandler = activity.binding.chart.getViewPortHandler();
                        XAxis rendererAxis = activity.binding.chart.getXAxis();
                        Transformer transformer = activity.binding.chart.getTransformer(leftAxis);
                        WeightAxisFormatter labelFormatter = new WeightAxisFormatter(activity, weightLabels);
                        TrendsAxisLabelRenderer renderer = new TrendsAxisLabelRenderer(viewPortHandler, rendererAxis, transformer, labelFormatter);
                        activity.binding.chart.setXAxisRenderer(renderer);
                        // Labels are drawn on both the top and bottom edges of the chart.
                        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
                        xAxis.setAxisMinimum(0.0F);
                        xAxis.setDrawAxisLine(false);
                        // The axis runs from 0 to getDaysText().size() - 1, for example 0 to 29 for 30
                        // days. Points take their x from a day's index, so they fall inside this
                        // range.
                        xAxis.setAxisMaximum(activity.getDaysText().size() - 1.0F);
                        // A granularity of 1 keeps labels on whole day indexes; the label count
                        // caps how many the axis tries to show.
                        xAxis.setGranularity(1.0F);
                        xAxis.setLabelCount(25);
                        XAxis formatterAxis = activity.binding.chart.getXAxis();
                        // If building the formatter throws, the exception is swallowed and the
                        // axis keeps whatever value formatter it already had.
                        try {
                            formatterAxis.setValueFormatter(new XAxisLabelFormatter(activity));
                        } catch (Exception e) {}
                        CombinedData weightData = new CombinedData();
                        LineData weightLineData = new LineData();
                        ArrayList weightEntries = new ArrayList<>();
                        // Each day in the list is compared with each record, so the work is days
                        // times records; for example, 365 days and 40 records make 14,600
                        // comparisons.
                        if (!activity.getDaysYearText().isEmpty()) {
                            int dayCount = activity.getDaysYearText().size();
                            for (int dayIndex = 0; dayIndex < dayCount; dayIndex++) {
                                int entryCount = bpLimitList.size();
                                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                                    // Formatting with DateUtils.isoDateFormat makes the record's
                                    // date comparable to the strings in getDaysYearText.
                                    String day = DateUtils.isoDateFormat.format(Long.valueOf(((WeightBmiEntry) bpLimitList.get(entryIndex)).date));
                                    if (Objects.equals(activity.getDaysYearText().get(dayIndex), day)) {
                                        // indexOf gives the first position of that day string,
                                        // which equals dayIndex unless the day list repeats a day.
                                        int position = activity.getDaysYearText().indexOf(day);
                                        if (Objects.equals(activity.weightUnit, "kg")) {
                                            // Only the kg path appends to weightValues, which is
                                            // cleared again once the weight chart is built.
                                            activity.weightValues.add(String.valueOf(((WeightBmiEntry) bpLimitList.get(entryIndex)).weightKg));
                                            float weightKg = ((WeightBmiEntry) bpLimitList.get(entryIndex)).weightKg;
                                            weightEntries.add(new Entry(position, weightKg));
                                        } else {
                                            float weightLb = ((WeightBmiEntry) bpLimitList.get(entryIndex)).weightLb;
                                            weightEntries.add(new Entry(position, weightLb));
                                        }
                                        // After both loops, selectedIndex holds the index of the
                                        // latest day in the list that matched any record.
                                        activity.selectedIndex = dayIndex;
                                    }
                                }
                            }
                        } else {
                            // With an empty day list, a single zero-valued point is added at
                            // indexOf(today), which on an empty list is -1.
                            Locale locale = Locale.getDefault();
                            String today = DateUtils.formatDay(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(new Date())
                                    .toString());
                            float position = activity.getDaysYearText().indexOf(today);
                            weightEntries.add(new Entry(position, 0.0F));
                        }
                        // The empty label leaves the legend entry for this set without text.
                        LineDataSet weightDataSet = new LineDataSet(weightEntries, "");
                        weightDataSet.setColor(-16777216);
                        weightDataSet.setLineWidth(1.5F);
                                                weightDataSet.setCircleColor(-16777216);
                        weightDataSet.setCircleRadius(5.0F);
                        weightDataSet.setValueFormatter(new TwoDecimalAxisFormatter());
                        Color.rgb(130, 130, 130);
                        weightDataSet.setMode(LineDataSet.Mode.LINEAR);
                        weightDataSet.setDrawValues(false);
                        weightDataSet.setValueTextSize(10.0F);
                        weightDataSet.setHighLightColor(Color.rgb(130, 87, 242));
                        // Plotted against the left axis, the same axis whose transformer the label
                        // renderer uses.
                        weightDataSet.setAxisDependency(leftAxis);
                        weightLineData.addDataSet(weightDataSet);
                        weightData.setData(weightLineData);
                        Typeface typeface = Typeface.DEFAULT;
                        weightData.setValueTypeface(typeface);
                        // Data is attached only after the renderer, axes and formatter are in
                        // place.
                        activity.binding.chart.setData(weightData);
                        // Minimum and maximum are both 7, so the window always spans seven x
                        // units, for example indexes 10 to 17.
                        activity.binding.chart.setVisibleXRange(7.0F, 7.0F);
                        // The last record's day is formatted through the full timestamp pattern
                        // and DateUtils.formatDay so that it matches the day-list strings.
                        long lastTimestamp = ((WeightBmiEntry) CollectionsKt.last(bpLimitList)).date;
                        Locale locale = Locale.getDefault();
                        String lastDay = DateUtils.formatDay(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(new Date(lastTimestamp))
                                .toString());
                        // indexOf returns -1 when the day of the last entry is not in
                        // getDaysYearText(), and that -1 is passed to moveViewToX unchanged.
                        int lastPosition = activity.getDaysYearText().indexOf(lastDay);
                        // Shifts the left edge of the visible window to that day index.
                        activity.binding.chart.moveViewToX(lastPosition);
                        // Guarded so that get(selectedIndex) is never called on an empty day list.
                        if (!activity.getDaysYearText().isEmpty()) {
                            Object highlighted = activity.getDaysYearText().get(activity.selectedIndex);
                            String highlightedDay = (String) highlighted;
                            activity.getDaysYearText().indexOf(highlightedDay);
                        }
                        CombinedChart chart = activity.binding.chart;
                        // The marker is set up on the chart that now holds the weight data, and
                        // invalidate then redraws it.
                        activity.setupLastPointMarker(chart);
                        activity.binding.chart.invalidate();
                        // Cleared after the weight chart is drawn, so it only ever holds this
                        // delivery's kg values.
                        activity.weightValues.clear();
                        // The BMI chart repeats the weight chart's setup with its own label list,
                        // renderer and data.
                        activity.binding.chartbmi.clear();
                        ArrayList<String> bmiLabels = activity.buildDayLabels();
                        activity.binding.chartbmi.setScaleEnabled(false);
                        CombinedChart bmiChart = activity.binding.chartbmi;
                        bmiChart.setDrawOrder(new CombinedChart.DrawOrder[]{lineOrder});
                        bmiChart.getDescription().setEnabled(false);
                        bmiChart.getDescription().setText("Date");
                        bmiChart.setNoDataText(bmiChart.getResources().getString(R.string.app_name));
                        bmiChart.setBackgroundColor(-1);
                        bmiChart.setDrawGridBackground(false);
                        bmiChart.setDrawBarShadow(false);
                        bmiChart.setHighlightFullBarEnabled(false);
                        Legend bmiLegend = bmiChart.getLegend();
                        bmiLegend.setWordWrapEnabled(false);
                        bmiLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        bmiLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        bmiLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        bmiLegend.setTextSize(10.0F);
                        bmiChart.setExtraBottomOffset(10.0F);
                        bmiLegend.setDrawInside(false);
                        bmiChart.getAxisLeft().setDrawGridLines(false);
                        bmiChart.getAxisRight().setEnabled(false);
                        ViewPortHandler bmiViewPortHandler = activity.binding.chartbmi.getViewPortHandler();
                        XAxis bmiRendererAxis = activity.binding.chartbmi.getXAxis();
                        Transformer bmiTransformer = activity.binding.chartbmi.getTransformer(leftAxis);
                        WeightAxisFormatter bmiLabelFormatter = new WeightAxisFormatter(activity, bmiLabels);
                        TrendsAxisLabelRenderer bmiRenderer = new TrendsAxisLabelRenderer(bmiViewPortHandler, bmiRendererAxis, bmiTransformer, bmiLabelFormatter);
                        activity.binding.chartbmi.setXAxisRenderer(bmiRenderer);
                        XAxis bmiXAxis = bmiChart.getXAxis();
                        bmiXAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
                        bmiXAxis.setAxisMinimum(0.0F);
                        bmiXAxis.setDrawAxisLine(false);
                        // Uses the same axis maximum as the weight chart, so both charts share one
                        // day-index range.
                        bmiXAxis.setAxisMaximum(activity.getDaysText().size() - 1.0F);
                        bmiXAxis.setGranularity(1.0F);
                        bmiXAxis.setLabelCount(25);
                        // The BMI axis uses XAxisBlankFormatter instead of XAxisLabelFormatter,
                        // and this call is not wrapped in a try.
                        activity.binding.chartbmi.getXAxis().setValueFormatter(new XAxisBlankFormatter(activity));
                        CombinedData bmiData = new CombinedData();
                        LineData bmiLineData = new LineData();
                        ArrayList bmiEntries = new ArrayList<>();
                        // Matches days with records exactly as the weight chart does, but the y
                        // value is bmi on both unit paths.
                        if (!activity.getDaysYearText().isEmpty()) {
                            int dayCount = activity.getDaysYearText().size();
                            for (int dayIndex = 0; dayIndex < dayCount; dayIndex++) {
                                int entryCount = bpLimitList.size();
                                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                                    String day = DateUtils.isoDateFormat.format(Long.valueOf(((WeightBmiEntry) bpLimitList.get(entryIndex)).date));
                                    if (Objects.equals(activity.getDaysYearText().get(dayIndex), day)) {
                                        int position = activity.getDaysYearText().indexOf(day);
                                        if (Objects.equals(activity.weightUnit, "kg")) {
                                            float bmi = ((WeightBmiEntry) bpLimitList.get(entryIndex)).bmi;
                                            bmiEntries.add(new Entry(position, bmi));
                                        } else {
                                            float bmi = ((WeightBmiEntry) bpLimitList.get(entryIndex)).bmi;
                                            bmiEntries.add(new Entry(position, bmi));
                                        }
                                        // Recomputed by the same loops, so it ends with the same
                                        // index as after the weight chart.
                                        activity.selectedIndex = dayIndex;
                                    }
                                }
                            }
                        } else {
                            Locale todayLocale = Locale.getDefault();
                            String today = DateUtils.formatDay(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", todayLocale).format(new Date())
                                    .toString());
                            float position = activity.getDaysYearText().indexOf(today);
                            bmiEntries.add(new Entry(position, 0.0F));
                        }
                        // Built from bmiEntries with the same line, circle and highlight styling
                        // as the weight set.
                        LineDataSet bmiDataSet = new LineDataSet(bmiEntries, "");
                                                bmiDataSet.setColor(-16777216);
                        bmiDataSet.setLineWidth(1.5F);
                                                bmiDataSet.setCircleColor(-16777216);
                        bmiDataSet.setCircleRadius(5.0F);
                        bmiDataSet.setValueFormatter(new TwoDecimalAxisFormatter());
                        Color.rgb(130, 130, 130);
                        bmiDataSet.setMode(LineDataSet.Mode.LINEAR);
                        bmiDataSet.setDrawValues(false);
                        bmiDataSet.setValueTextSize(10.0F);
                        bmiDataSet.setHighLightColor(Color.rgb(130, 87, 242));
                        bmiDataSet.setAxisDependency(leftAxis);
                        bmiLineData.addDataSet(bmiDataSet);
                        bmiData.setData(bmiLineData);
                        Typeface bmiTypeface = Typeface.DEFAULT;
                        bmiData.setValueTypeface(bmiTypeface);
                        activity.binding.chartbmi.setData(bmiData);
                        // Gives the BMI chart the same fixed seven-unit window as the weight
                        // chart.
                        activity.binding.chartbmi.setVisibleXRange(7.0F, 7.0F);
                        long bmiLastTimestamp = ((WeightBmiEntry) CollectionsKt.last(bpLimitList)).date;
                        Locale bmiLocale = Locale.getDefault();
                        String bmiLastDay = DateUtils.formatDay(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", bmiLocale).format(new Date(bmiLastTimestamp))
                                .toString());
                        // As with the weight chart, a day missing from the list gives -1, which is
                        // passed to moveViewToX unchanged.
                        int bmiLastPosition = activity.getDaysYearText().indexOf(bmiLastDay);
                        activity.binding.chartbmi.moveViewToX(bmiLastPosition);
                        if (!activity.getDaysYearText().isEmpty()) {
                            Object bmiHighlighted = activity.getDaysYearText().get(activity.selectedIndex);
                            String bmiHighlightedDay = (String) bmiHighlighted;
                            activity.getDaysYearText().indexOf(bmiHighlightedDay);
                        }
                        CombinedChart chartbmi = activity.binding.chartbmi;
                        // The marker is added after the BMI data is set, and the following
                        // invalidate redraws the chart with it.
                        activity.setupLastPointMarker(chartbmi);
                        activity.binding.chartbmi.invalidate();
                    } else {
                        // An empty list only swaps the two layouts; records, the adapter and both
                        // charts keep what they showed before.
                        activity.binding.dataLayout.setVisibility(View.GONE);
                        activity.binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
        }
    }
}
