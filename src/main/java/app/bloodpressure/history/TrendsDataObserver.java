/*
 * Rebuilds the blood pressure trends screen each time the observed list of records changes. An
 * empty list hides the scroll view and shows the container. Otherwise the observer writes into the
 * activity's shared lists (all entries, the one-item adapter list, timestamps, chart entries,
 * labels and index lists), clearing them first so repeated emissions do not pile up. It then
 * builds one range bar per record from diastolic to systolic, coloured by category, and derives
 * axis limits and labels from the timestamps. Finally it installs an x-axis renderer, a bar
 * renderer and a marker, then scrolls to and highlights the last bar.
 */
package app.bloodpressure.history;

import android.graphics.Typeface;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.AxisBase;

import app.bloodpressure.model.BloodPressureRecord;
import app.bloodpressure.helpers.AppHelpers;
import rangebar.TrendsAxisLabelRenderer;
import rangebar.ValueMarkerView;
import app.databinding.MainContentHolder;
import rangebar.RangeBarData;
import rangebar.RangeBarDataSet;
import rangebar.RangeBarEntry;
import rangebar.RangeBarRenderer;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart.RangeBarChart;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Receives the blood pressure records of the selected period and fills the trends screen:
 * the latest-record list and the range bar chart coloured by category.
 */
public final class TrendsDataObserver implements Observer {

    public final BloodPressureTrendsActivity activity;
    public final long endTime;
    public final long startTime;

    public TrendsDataObserver(BloodPressureTrendsActivity activity, long startTime, long endTime) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BloodPressureTrendsActivity trendsActivity = this.activity;
        long start = this.startTime;
        long end = this.endTime;
        // The emitted value must be a non-null List of BloodPressureRecord; every element is cast
        // without checks.
        List list = (List) obj;
        int defaultIndex = BloodPressureTrendsActivity.DEFAULT_INDEX;
        if (!list.isEmpty()) {
            MainContentHolder binding = trendsActivity.binding;
            // 8 and 0 are View.GONE and View.VISIBLE: with data, the container is hidden and the
            // scroll view is shown.
            binding.container.setVisibility(8);
            MainContentHolder binding2 = trendsActivity.binding;
            binding2.scrollView.setVisibility(0);
            trendsActivity.allEntries = new ArrayList<>();
            trendsActivity.allEntries.addAll(list);
            // Only the list's last element goes to the adapter, so the history list shows a single
            // record.
            BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) list.get(list.size() - 1);
            trendsActivity.filteredEntries.clear();
            trendsActivity.filteredEntries.add(bloodPressureRecord);
            BloodPressureHistoryAdapter bloodPressureHistoryAdapter = trendsActivity.adapter;
            ArrayList<BloodPressureRecord> newList = trendsActivity.filteredEntries;
            // The adapter now holds the activity's filteredEntries list itself, not a copy, so
            // later changes to that list reach the adapter.
            bloodPressureHistoryAdapter.items = newList;
            bloodPressureHistoryAdapter.notifyDataSetChanged();
            Log.e("TAG", "getDataFromDb: ");
            // These lists live on the activity and are filled again below; clearing them first
            // keeps their indexes aligned with the new records, e.g. a second emission of 3
            // records leaves 3 timestamps, not 6.
            trendsActivity.timestamps.clear();
            trendsActivity.chartEntries.clear();
            trendsActivity.xLabels.clear();
            trendsActivity.tempList.clear();
            trendsActivity.xIndices.clear();
            trendsActivity.valueIndices.clear();
            trendsActivity.dateIndices.clear();
            trendsActivity.dateStrings.clear();
            MainContentHolder binding3 = trendsActivity.binding;
            RangeBarChart rangeBarChart = binding3.mainContent;
            rangeBarChart.clear();
            // Bars sit at x = 0 to size-1, so a maximum of size leaves room after the last bar;
            // with 5 records the axis runs up to 5.
            rangeBarChart.getXAxis().setAxisMaximum(list.size());
            ArrayList sortedCopy = new ArrayList();
            sortedCopy.addAll(list);
            List<BloodPressureRecord> sortedRecords = new ArrayList<>(sortedCopy);
            Collections.sort(sortedRecords, new ValueComparator());
            // chartOffset takes the systolic value of the last record after sorting with
            // ValueComparator; the original list order is untouched because the sort works on a
            // copy.
            trendsActivity.chartOffset = ((BloodPressureRecord) sortedRecords.get(sortedRecords.size() - 1)).systolic;
            trendsActivity.bloodPressureTypeList = new ArrayList<>();
            int size = list.size();
            for (int index = 0; index < size; index++) {
                float systolic = ((BloodPressureRecord) list.get(index)).systolic;
                float diastolic = ((BloodPressureRecord) list.get(index)).diastolic;
                trendsActivity.timestamps.add(Long.valueOf(((BloodPressureRecord) list.get(index)).timestamp));
                ArrayList<String> typeList = trendsActivity.bloodPressureTypeList;
                typeList.add(((BloodPressureRecord) list.get(index)).getCategory());
                ArrayList<RangeBarEntry> entries = trendsActivity.chartEntries;
                // The x position is the index in the list, so bars follow list order, not the
                // spacing of the timestamps.
                float x = index;
                String category = ((BloodPressureRecord) list.get(index)).getCategory();
                // Both sides are upper-cased, so category matching ignores case: "normal" and
                // "NORMAL" both pick normalColor.
                String upperCategory = category.toUpperCase();
                // Bar colour by blood pressure category, normal colour for unknown ones
                int color = upperCategory.equals("Normal".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.normalColor)
                        : upperCategory.equals("Hypotension Stage1".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.hyper_stage1_color)
                        : upperCategory.equals("Hypotension Stage2".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.hyper_stage2_color)
                        : upperCategory.equals("Elevated".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.elevated_bp_color)
                        : upperCategory.equals("Hypertensive".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.Hypertensive)
                        : upperCategory.equals("Hypotension".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.blue)
                        : upperCategory.equals("HyperTension Crisis".toUpperCase())
                        ? ContextCompat.getColor(trendsActivity, R.color.fastColor) : ContextCompat.getColor(trendsActivity, R.color.normalColor);
                // Each bar spans from diastolic (low end) to systolic (high end) at its x
                // position.
                entries.add(new RangeBarEntry(x, diastolic, systolic, color));
                // dateStrings is filled with each record's category in bar order and is later
                // handed to the marker view.
                trendsActivity.dateStrings.add(((BloodPressureRecord) list.get(index)).getCategory());
            }
            // The left axis maximum is raised only when chartOffset is above 100, to chartOffset /
            // 1.5 + chartOffset: 150 gives 100 + 150 = 250, with 8 labels. At 100 or below, the
            // axis keeps its current limits.
            if (trendsActivity.chartOffset > 100.0f) {
                MainContentHolder binding4 = trendsActivity.binding;
                AxisBase axisLeft = binding4.mainContent.getAxisLeft();
                float maxSystolic = trendsActivity.chartOffset;
                axisLeft.setAxisMaximum((maxSystolic / 1.5f) + maxSystolic);
                MainContentHolder binding5 = trendsActivity.binding;
                binding5.mainContent.getAxisLeft().setLabelCount(8);
            }
            ArrayList<RangeBarEntry> chartEntries = trendsActivity.chartEntries;
            RangeBarDataSet dataSet = new RangeBarDataSet(chartEntries);
            dataSet.setValueTextSize(14f);
            dataSet.setHighLightColor(-16777216);
            dataSet.setDrawValues(false);
            dataSet.setHighlightEnabled(true);
            // Style 1 is Typeface.BOLD.
            dataSet.setValueTypeface(Typeface.create(Typeface.DEFAULT, 1));
            // Bar width is in x units, so each bar covers 0.45 of the 1.0 spacing between records.
            dataSet.setBarWidth(0.45f);
            int position = 0;
            // position counts records in list order, so it equals each bar's x value.
            for (Object timestamp : trendsActivity.timestamps) {
                int nextPosition = position + 1;
                long longValue = ((Number) timestamp).longValue();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(longValue);
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH counts from
                // 0, hence the + 1.
                int day = instance.get(5);
                int month = instance.get(2) + 1;
                int year = instance.get(1);
                // Records the first bar index of each year: timestamps in 2023, 2023 and 2024 give
                // xIndices [2023, 2024] and valueIndices [0, 2].
                if (!trendsActivity.xIndices.contains(Integer.valueOf(year))) {
                    trendsActivity.valueIndices.add(Integer.valueOf(position));
                    trendsActivity.xIndices.add(Integer.valueOf(year));
                }
                // Built without zero padding, e.g. March 7, 2024 becomes 3-7-2024.
                String date = month + "-" + day + "-" + year;
                Log.e("TAG", "addDatatoGraph:" + date + " ");
                // The check runs before the add below, so dateIndices gets only the first bar of
                // each distinct date, while xLabels keeps one label per bar, duplicates included.
                if (!trendsActivity.xLabels.contains(date)) {
                    trendsActivity.dateIndices.add(Integer.valueOf(position));
                }
                trendsActivity.xLabels.add(date);
                // tempList holds each bar's year as text and is passed to the LabelFormatter
                // together with selectedValue.
                trendsActivity.tempList.add(String.valueOf(year));
                position = nextPosition;
            }
            // Granularity 1 keeps axis labels on whole indices, matching one label per bar.
            rangeBarChart.getXAxis().setGranularity(1.0f);
            rangeBarChart.getXAxis().setValueFormatter(trendsActivity.new DateLabelFormatter());
            rangeBarChart.setData(new RangeBarData(dataSet));
            ArrayList<String> dateStrings = trendsActivity.dateStrings;
            Boolean bool = Boolean.FALSE;
            ValueMarkerView valueMarkerView = new ValueMarkerView(trendsActivity, dateStrings, bool);
            MainContentHolder binding6 = trendsActivity.binding;
            binding6.mainContent.setMarker(valueMarkerView);
            MainContentHolder binding7 = trendsActivity.binding;
            ViewPortHandler viewPortHandler = binding7.mainContent.getViewPortHandler();
            MainContentHolder binding8 = trendsActivity.binding;
            XAxis xAxis = binding8.mainContent.getXAxis();
            MainContentHolder binding9 = trendsActivity.binding;
            Transformer transformer = binding9.mainContent.getTransformer(YAxis.AxisDependency.LEFT);
            ArrayList<String> tempList = trendsActivity.tempList;
            int selectedValue = trendsActivity.selectedValue;
            BloodPressureTrendsActivity.LabelFormatter labelFormatter = trendsActivity.new LabelFormatter(tempList, selectedValue);
            rangeBarChart.setXAxisRenderer(new TrendsAxisLabelRenderer(viewPortHandler, xAxis, transformer, labelFormatter));
            MainContentHolder binding10 = trendsActivity.binding;
            RangeBarChart rangeBarChart2 = binding10.mainContent;
            MainContentHolder binding11 = trendsActivity.binding;
            ChartAnimator animator = binding11.mainContent.getAnimator();
            MainContentHolder binding12 = trendsActivity.binding;
            ViewPortHandler viewPortHandler2 = binding12.mainContent.getViewPortHandler();
            RangeBarRenderer renderer = new RangeBarRenderer(rangeBarChart2, animator, viewPortHandler2, trendsActivity);
            // If scaling the 12 corner radius by density or installing the renderer throws, the
            // error is logged and the chart keeps the renderer it already had.
            try {
                renderer.setCornerRadius(AppHelpers.INSTANCE.scaleByDensity(trendsActivity, 12));
                rangeBarChart.setRenderer(renderer);
            } catch (Exception e) {
                Log.d("ngingnigio", String.valueOf(e));
            }
            // Between 1 and 6 x units are visible at once, so longer histories scroll
            // horizontally.
            rangeBarChart.setVisibleXRange(1.0f, 6.0f);
            // Scrolls so the last bar (x = size-1) is in view; with 10 records the view moves to x
            // = 9.
            rangeBarChart.moveViewToX(list.size() - 1.0f);
            // Highlights the last entry, the same bar the view was just moved to.
            rangeBarChart.highlightIndex(trendsActivity.chartEntries.size() - 1, false);
            rangeBarChart.invalidate();
        } else {
            MainContentHolder binding13 = trendsActivity.binding;
            // With no records the chart area is hidden and the container shown instead; the shared
            // lists and chart keep their earlier contents.
            binding13.scrollView.setVisibility(8);
            MainContentHolder binding14 = trendsActivity.binding;
            binding14.container.setVisibility(0);
        }
    }
}
