/*
 * Enters selection mode from a row gesture. It shows the bottom bar, empties selectedItems,
 * switches the adapter to selection mode and rebinds every row. It then adds the entry when its
 * isSelected flag is set and refreshes the selection title.
 */
package app.bmi.ui

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity

class SelectionModeItemClick(private val activity: BMIHistoryActivity) :
    (WeightBmiEntry, Int, View?, View?, View?) -> Unit {
    override fun invoke(
        item1: WeightBmiEntry, item2: Int,
        rootLayout: View?,
        subLayout: View?,
        view: View?
    ): Unit {
        activity.selectionMode = true
        activity.binding.bottomLayout.visibility = View.VISIBLE
        activity.selectedItems.clear()
        activity.adapter.selectionMode = true
        activity.adapter.notifyDataSetChanged()
        if (!(item1 as WeightBmiEntry).isSelected) {
            if (activity.selectedItems.contains(item1)) {
                activity.selectedItems.remove(item1)
            }
        } else {
            activity.selectedItems.add(item1)
        }
        activity.updateSelectionTitle()
    }
}
