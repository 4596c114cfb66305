package app.callbacks

import androidx.lifecycle.Observer
import app.bloodpressure.history.HistoryDateComparator
import com.shawnlin.numberpicker.NumberPicker
import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity

/**
 * kind picks the branch and fixes target's type: 2 is the diastolic picker of the add/edit screen,
 * 3 the observer of the history screen's records.
 */
class CallbackDispatcher(val kind: Int, val target: Any) : NumberPicker.OnValueChangeListener,
    Observer<List<BloodPressureRecord>> {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val activity = target as AnalyzeBloodPressureActivity
        // Marks the reading as edited once the picked value differs from the saved one
        if (activity.record.diastolic != newVal) {
            activity.hasChanges = true
        }
        activity.diastolicValue = newVal
        activity.updateBpCategory(activity.systolicValue, newVal)
    }

    override fun onChanged(value: List<BloodPressureRecord>) {
        val activity = target as BloodPressureHistoryActivity
        // A range picked next must first detach this observer from the current query.
        activity.isSelectAll = true
        // The rows are rebuilt from the records of the range, ordered by date, with day headers.
        activity.allItems.clear()
        activity.allItems.addAll(value.sortedWith(HistoryDateComparator()))
        activity.adapter.items = activity.groupByDate(activity.allItems)
        activity.adapter.notifyDataSetChanged()
    }
}
