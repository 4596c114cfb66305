package app.bloodsugar.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the entry, then updates the list and closes the dialog on the main thread.
suspend fun deleteDialogCoroutine(activity: BloodSugarTrendsActivity,chipModel: BloodSugarEntry,deleteBottomSheetDialog: BottomSheetDialog) {
    // The row is removed before any UI change, so the refresh below never runs ahead of the
    // removal.
    activity.mainViewModel.repository.dao.delete(chipModel)
    // Views may only be touched on the main thread.
    withContext(
        Dispatchers.Main
    ) {
        activity.binding.statsLayout.visibility = View.GONE
        activity.bloodSugarTrendsAdapter.notifyDataSetChanged()
        deleteBottomSheetDialog.cancel()
    }
}
