package app.bloodpressure.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart.RangeBarChart
import chartdata.ChartEntry
import highlight.ChartHighlight
import listener.ChartValueListener
import app.bloodpressure.model.BloodPressureRecord

class TrendsChartListener(val activity: BloodPressureTrendsActivity) : ChartValueListener {
    /**
     * Deselecting re-highlights the stored rangeStart instead of clearing the chart.
     */
    override fun onNothingSelected() {
        (activity.binding.mainContent as RangeBarChart?)?.let {
            it.highlightIndex(activity.rangeStart, false)
        }
    }

    override fun onValueSelected(entry: ChartEntry?, rangeHighlight: ChartHighlight?) {
        entry?.let {
            // Only entries with positive y move rangeStart; zero or negative ones re-highlight the
            // previous start.
            if (it.y > 0.0f) {
                activity.rangeStart = it.x.toInt()
                (activity.binding.mainContent as RangeBarChart).highlightRange(rangeHighlight, false)
            } else
                (activity.binding.mainContent as RangeBarChart).highlightIndex(activity.rangeStart, true)
        }
        // A null rangeHighlight throws here, after any entry handling above.
        activity.useClickedPosition = rangeHighlight?.x?.toInt()!!
        // A position past graphSelectedList leaves the adapter alone; otherwise it shows just that
        // one record.
        if (activity.useClickedPosition < activity.graphSelectedList.size) {
            val list = mutableListOf<BloodPressureRecord>()
            val record = activity.graphSelectedList[activity.useClickedPosition]
            list.add(record)
            activity.adapter.let {
                it.items = list
                it.notifyDataSetChanged()
            }
        }
        (activity.binding.mainContent as RangeBarChart).invalidate()
    }

}
