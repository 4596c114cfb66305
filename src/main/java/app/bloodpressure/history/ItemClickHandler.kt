/*
 * Handles a tap on a history row. In selection mode it syncs selectedItems with the record's
 * isSelected flag and refreshes the selection UI; otherwise it opens the record for editing
 * through the adapter.
 */
package app.bloodpressure.history

import android.view.View
import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity

class ItemClickHandler(
    private val activity: BloodPressureHistoryActivity
) : Function5<BloodPressureRecord, Int, View, View, View, Unit> {

    override fun invoke(
        item: BloodPressureRecord,
        position: Int,
        group: View,
        group1: View,
        layout: View
    ) {
        activity.apply {
            if (isFiltered) {
                // A record is added only when it is flagged selected, and removed only when it is
                // already in the list.
                if (item.isSelected) {
                    selectedItems.add(item)
                } else if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                }

                BloodPressureHistoryActivity.updateSelectionUi(activity)
            } else {
                adapter.openEditActivity(item)
            }
        }
    }
}
