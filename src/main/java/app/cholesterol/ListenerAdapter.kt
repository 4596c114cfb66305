package app.cholesterol

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.heartrate.history.HRTable
import app.heartrate.history.HistoryItemComparator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Observer of the heart-rate readings of the chosen range. kind 1 fills the trends chart and list
 * of [HeartRateTrendsActivity]; any other kind fills the grouped list of [HeatRHistoryActivity].
 */
class ListenerAdapter(val kind: Int, val target: Any) : Observer<List<HRTable>> {

    override fun onChanged(value: List<HRTable>) {
        when (kind) {
            1 -> showTrends(target as HeartRateTrendsActivity, value)
            else -> showHistory(target as HeatRHistoryActivity, value)
        }
    }

    private fun showTrends(activity: HeartRateTrendsActivity, list: List<HRTable>) {
        val chart = activity.binding.mainContent as BarChart
        if (list.isEmpty()) {
            activity.binding.container.visibility = View.VISIBLE
            activity.binding.scrollView.visibility = View.GONE
            chart.clear()
            return
        }
        activity.binding.container.visibility = View.GONE
        activity.binding.scrollView.visibility = View.VISIBLE
        activity.trendItems = ArrayList(list)
        activity.graphSelectedList = ArrayList(list)
        // Like the other trends screens, the list starts with the latest reading of the range.
        activity.adapter.items = arrayListOf(list.last())
        activity.adapter.refresh()
        activity.dateLabels.clear()
        activity.barIndices.clear()
        activity.dateStrings.clear()
        activity.monthIndices.clear()
        activity.valueLabelIndices.clear()
        activity.dateLabelIndices.clear()
        activity.selectedIndices.clear()
        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        val dayFormat = SimpleDateFormat("dd-MMM")
        // x is the reading's index in list, so bar i, dateStrings[i] and graphSelectedList[i] all
        // describe the same reading.
        for ((index, item) in list.withIndex()) {
            entries.add(BarEntry(index.toFloat(), item.hrValue.toFloat()))
            colors.add(
                ContextCompat.getColor(
                    activity,
                    when (item.label.uppercase()) {
                        "SLOW" -> R.color.slowColor
                        "FAST" -> R.color.fastColor
                        else -> R.color.normalColor
                    }
                )
            )
            val day = dayFormat.format(item.date)
            // Only the first bar of each day and of each year gets a label.
            if (!activity.dateStrings.contains(day)) activity.dateLabelIndices.add(index)
            activity.dateStrings.add(day)
            val year = Calendar.getInstance().apply { timeInMillis = item.date }.get(Calendar.YEAR)
            if (!activity.dateLabels.contains(year.toString())) activity.valueLabelIndices.add(index)
            activity.dateLabels.add(year.toString())
            activity.barIndices.add(index)
        }
        val dataSet = BarDataSet(entries, "")
        dataSet.colors = colors
        val barData = BarData(dataSet)
        barData.barWidth = 0.45f
        chart.xAxis.valueFormatter = activity.DateLabelFormatter()
        chart.data = barData
        chart.invalidate()
    }

    private fun showHistory(activity: HeatRHistoryActivity, list: List<HRTable>) {
        // The next range picked removes this observer from the current query before observing
        // the new one.
        activity.pendingFlag = true
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        activity.startDateMillis = prefs.getLong(activity.getString(R.string.startDatehr), -1L)
        activity.endDateMillis = prefs.getLong(activity.getString(R.string.endDatehr), -1L)
        // No saved range yet: both ends start at the current time and are saved.
        if (activity.startDateMillis == -1L) {
            activity.startDateMillis = System.currentTimeMillis()
            activity.endDateMillis = System.currentTimeMillis()
            prefs.edit().putLong(activity.getString(R.string.startDatehr), activity.startDateMillis)
                .putLong(activity.getString(R.string.endDatehr), activity.endDateMillis).apply()
        }
        val format = SimpleDateFormat("MMM dd, yyyy")
        (activity.binding.contentToolbar.trailingView as TextView).text = format.format(activity.startDateMillis)
        (activity.binding.contentToolbar.toolbarOrText as TextView).text = format.format(activity.endDateMillis)
        activity.allItems.clear()
        if (list.isEmpty()) {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.container.visibility = View.VISIBLE
        } else {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.container.visibility = View.GONE
            // Newest first, with a date header before the readings of each day.
            val sorted = ArrayList(list.sortedWith(HistoryItemComparator()))
            sorted.reverse()
            activity.allItems.addAll(sorted)
        }
        activity.adapter.items = HeatRHistoryActivity.groupItemsByDate(activity.allItems)
        activity.adapter.notifyDataSetChanged()
    }
}
