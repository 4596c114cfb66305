/*
 * Handles a tap on a heart rate history row. In selection mode it brings selectedItems in line
 * with the record's isSelected flag and refreshes the selection view. Otherwise it asks the
 * adapter to open the edit screen for the record. The index and the three views are not used.
 */
package app.heartrate.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity

class HistoryItemClickHandler(private val activity: HeatRHistoryActivity) :
    Function5<HeartRateEntry, Int, View?, View?, View?, Unit> {
    override fun invoke(
        record: HeartRateEntry,
        index: Int,
        item: View?,
        wrapper: View?,
        banner: View?
    ) {
        if (activity.selectionActive) {
            if (!record.isSelected) {
                if (activity.selectedItems.contains(record)) {
                    activity.selectedItems.remove(record)
                }
            } else {
                activity.selectedItems.add(record)
            }
            HeatRHistoryActivity.refreshSelectionView(activity)
        } else {
            activity.adapter.openEditScreen(record)
        }
    }
}
