/*
 * Reacts to selections on the trends range bar chart. A selected bar with a positive y is
 * highlighted, and its x is remembered in rangeStart. The highlighted x also picks the one record
 * the adapter shows. Clearing the selection highlights rangeStart again.
 */
package app.bloodpressure.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart.RangeBarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.bloodpressure.model.BloodPressureRecord

class TrendsChartListener(val activity: BloodPressureTrendsActivity) : OnChartValueSelectedListener {
    override fun onNothingSelected() {
        activity.binding.mainContent.let {
            it.highlightIndex(activity.rangeStart, false)
        }
    }

    override fun onValueSelected(entry: Entry?, rangeHighlight: Highlight?) {
        entry?.let {
            // A y of zero or below counts as an empty bar, so the earlier rangeStart stays
            // highlighted instead of the bar that was tapped.
            if (it.y > 0.0f) {
                activity.rangeStart = it.x.toInt()
                activity.binding.mainContent.highlightRange(rangeHighlight, false)
            } else
                activity.binding.mainContent.highlightIndex(activity.rangeStart, true)
        }
        // Throws NullPointerException when the highlight is null, even if an entry was given.
        activity.selectedIndex = rangeHighlight?.x?.toInt()!!
        // A position past allEntries leaves the adapter alone; otherwise it shows just that
        // one record.
        if (activity.selectedIndex < activity.allEntries.size) {
            val list = ArrayList<BloodPressureRecord>()
            val record = activity.allEntries[activity.selectedIndex]
            list.add(record)
            activity.adapter.let {
                it.items = list
                it.notifyDataSetChanged()
            }
        }
        // Redraws the chart whichever branch ran, so the highlight changes appear.
        activity.binding.mainContent.invalidate()
    }

}
