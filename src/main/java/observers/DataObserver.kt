package observers

import android.view.View
import androidx.lifecycle.Observer
import app.cholesterol.CholesterolRecord
import app.cholesterol.ItemComparator
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import java.util.Calendar

/**
 * Receives the readings of the saved date range; kind 5 is the cholesterol trends screen. Each
 * reading becomes one bar of its total cholesterol, oldest first, and the table shows the latest.
 */
class DataObserver(val kind: Int, val target: Any) : Observer<List<CholesterolRecord>> {
    override fun onChanged(value: List<CholesterolRecord>) {
        val activity = target as CholesterolTrendsActivity
        activity.recordList.clear()
        activity.graphSelectedList.clear()
        activity.dateLabels.clear()
        activity.dateIndices.clear()
        if (value.isEmpty()) {
            activity.binding.contentLayout.visibility = View.VISIBLE
            activity.binding.scrollView.visibility = View.GONE
            activity.adapter.items = arrayListOf()
            activity.adapter.notifyDataSetChanged()
            activity.binding.barChart.clear()
            return
        }
        activity.binding.contentLayout.visibility = View.GONE
        activity.binding.scrollView.visibility = View.VISIBLE
        activity.recordList.addAll(value.sortedWith(ItemComparator<CholesterolRecord>()))
        // Bar x is the index here, so a tapped bar picks the same index of graphSelectedList.
        activity.graphSelectedList.addAll(activity.recordList)
        activity.adapter.items = arrayListOf(activity.recordList.last())
        activity.adapter.notifyDataSetChanged()

        val entries = ArrayList<BarEntry>()
        activity.recordList.forEachIndexed { index, record ->
            entries.add(BarEntry(index.toFloat(), record.totalCholesterol.toFloat()))
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = record.date
            // "day-month"; the axis shows the day of the first bar of each date.
            val label = "${calendar.get(Calendar.DAY_OF_MONTH)}-${calendar.get(Calendar.MONTH) + 1}"
            if (!activity.dateLabels.contains(label)) {
                activity.dateIndices.add(index)
            }
            activity.dateLabels.add(label)
        }
        activity.binding.barChart.xAxis.valueFormatter = activity.DateLabelFormatter()
        activity.binding.barChart.data = BarData(BarDataSet(entries, ""))
        activity.binding.barChart.invalidate()
    }
}
