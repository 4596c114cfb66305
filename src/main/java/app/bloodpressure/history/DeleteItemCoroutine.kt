/*
 * Deletes a blood pressure record through the trends activity's DAO, then moves to the main thread
 * to clear the selection, hide the footer, refresh the list and close the sheet.
 */
package app.bloodpressure.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodpressure.model.BloodPressureRecord

suspend fun deleteItemCoroutine(activity: BloodPressureTrendsActivity, item: BloodPressureRecord,
                             dialog: BottomSheetDialog) {
    // Runs on the caller's dispatcher, so the caller must keep it off the main thread; the delete
    // sheet launches it on IO.
    activity.mainViewModel.repository.dao.delete(item)
    // View and adapter changes must happen on the main thread, and only after the delete has
    // returned.
    withContext(Dispatchers.Main) {
        activity.apply {
            selectedPositions.clear()
            binding.footer.visibility = View.GONE
            adapter.notifyDataSetChanged()
            dialog.cancel()
        }
    }
}
