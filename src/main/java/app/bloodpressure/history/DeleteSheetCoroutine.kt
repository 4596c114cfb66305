/*
 * Deletes the activity's selected records through the repository's DAO. Then, on the main
 * dispatcher, it clears the selection, updates the count and cancels the sheet. The DAO call runs
 * on whatever dispatcher the caller uses.
 */
package app.bloodpressure.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSheetCoroutine(private val activity:BloodPressureHistoryActivity, private val sheet:BottomSheetDialog) {

    // Deletes the selected records, then refreshes the selection UI on the main thread.
    suspend fun run() {
        activity.mainViewModel.repository.dao.deleteRecords(activity.selectedItems)
        withContext(Dispatchers.Main) {
            activity.clearSelection()
            activity.updateSelectedCount(activity.selectedItems.size)
            sheet.cancel()
        }
    }

}
