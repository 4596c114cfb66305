/*
 * Makes the given record the only selected one and opens the delete sheet, whose deletion works on
 * selectedItems.
 */
package app.bloodpressure.history

import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity

class SingleItemSelectHandler(private val activity: BloodPressureHistoryActivity) :
    Function1<BloodPressureRecord,Unit> {

    override fun invoke(it: BloodPressureRecord) {
        activity.selectedItems.clear()
        activity.selectedItems.add(it)
        activity.showDeleteSheet()
    }
}
