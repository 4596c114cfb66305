package app.heartrate.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity

class HeartRateToggleHandler(private val activity: AnalyzeHeartRateActivity) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, isChecked: Boolean) {
        // position indexes the adapter's chips; selectedItems follows the chip's new state.
        val chip = activity.adapter.chips[position]
        if (isChecked) activity.selectedItems.add(chip) else activity.selectedItems.remove(chip)
        activity.selectedDate = true
    }
}
