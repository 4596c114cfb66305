package app.heartrate.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity

class HeartRateToggleHandler(private val activity: AnalyzeHeartRateActivity) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, isChecked: Boolean) {
        // position indexes selectedItems directly, so it must be within that list's bounds.
        activity.selectedItems[position].isSelected = isChecked
        activity.hasChanges = true
    }
}
