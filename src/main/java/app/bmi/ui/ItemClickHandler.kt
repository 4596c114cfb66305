/*
 * Handles a tap on a history row. In selection mode it syncs selectedItems with the entry's
 * isSelected flag and refreshes the title; otherwise it opens the entry for editing through the
 * adapter.
 */
package app.bmi.ui

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity

class ItemClickHandler(private val activity: BMIHistoryActivity) : (WeightBmiEntry, Int, View?, View?,
    View?) -> Unit {
    override fun invoke(
        item1: WeightBmiEntry, item2: Int,
        rootLayout: View?,
        subLayout: View?,
        view: View?,
    ): Unit {
        if (activity.selectionMode) {
            // isSelected is read as already set; this handler does not toggle it.
            if (!(item1 as WeightBmiEntry).isSelected) {
                if (activity.selectedItems.contains(item1)) {
                    activity.selectedItems.remove(item1)
                }
            } else {
                activity.selectedItems.add(item1)
            }
            activity.updateSelectionTitle()
        } else {
            activity.adapter.startEditActivity(item1)
        }

    }
}
