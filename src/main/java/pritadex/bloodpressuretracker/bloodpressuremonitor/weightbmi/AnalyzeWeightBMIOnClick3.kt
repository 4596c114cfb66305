/*
 * Records the start and end times for the picked date through AppHelpers, then scrolls to the
 * inputs.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi

import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

fun AnalyzeWeightBMI.saveDatesFromClick3() {
    // dateMillis must be set or !! throws, and recording is skipped when startOfDayMillis returns
    // null.
    AppHelpers.startOfDayMillis(dateMillis!!)
        ?.let { startOfDay ->
        AppHelpers.recordStartTimes(
            mainViewModel,
            this,
            dateMillis!!,
            getString(R.string.startDatebm),
            getString(R.string.endDatebm)
        )
    }
    scrollToInputs()
}
