/*
 * Enters selection mode from a row. It marks the activity as filtered, shows the bottom bar,
 * empties the selection and puts the adapter in select mode with a full rebind. It then adds the
 * row's record if it is flagged selected and refreshes the selection UI.
 */
package app.bloodpressure.history

import android.view.View
import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity

class ItemSelectionHandler(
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
            isFiltered = true
            binding.bottomLayout.visibility = View.VISIBLE
            selectedItems.clear()

            adapter.apply {
                isSelectAll = true
                selectionMode = true
                notifyDataSetChanged()
            }

            if (item.isSelected) {
                selectedItems.add(item)
            } else if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            }

            BloodPressureHistoryActivity.updateSelectionUi(activity)
        }
    }
}
