/*
 * Starts multi-select for the heart rate history from one row. It sets selection mode, shows the
 * bottom bar, puts the adapter in edit mode and redraws every row. It then clears selectedItems,
 * adds this record if its isSelected flag is set, and refreshes the selection view.
 */
package app.heartrate.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity

class HistorySelectionHandler(private val activity: HeatRHistoryActivity) :
    Function5<HeartRateEntry, Int, View?, View?, View?, Unit> {
    override fun invoke(
        hRecord: HeartRateEntry,
        position: Int,
        wrapper: View?,
        topWrapper: View?,
        placement: View?
    ) {
        activity.selectionActive = true;
        activity.binding.bottomSection.setVisibility(View.VISIBLE)
        activity.selectedItems.clear()
        activity.adapter.isEditMode = true
        activity.adapter.notifyDataSetChanged()
        if (!hRecord.isSelected) {
            if (activity.selectedItems.contains(hRecord)) {
                activity.selectedItems.remove(hRecord)
            }
        } else {
            activity.selectedItems.add(hRecord)
        }
        HeatRHistoryActivity.refreshSelectionView(activity)
    }

}
