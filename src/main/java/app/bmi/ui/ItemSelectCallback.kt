/*
 * Makes the given entry the only selected item and opens the delete bottom sheet for it.
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity

class ItemSelectCallback(private val activity: BMIHistoryActivity) :
    (WeightBmiEntry) -> Unit {
    override fun invoke(item: WeightBmiEntry) {

        activity.selectedItems.clear()
        activity.selectedItems.add(item)
        activity.showDeleteBottomSheet()
    }


}
