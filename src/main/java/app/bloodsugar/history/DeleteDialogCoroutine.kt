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
        activity.binding.trendsRecyclerView.visibility = View.GONE
        activity.bloodSugarTrendsAdapter.notifyDataSetChanged()
        deleteBottomSheetDialog.cancel()
    }
}

/**
 * The coroutine body that DialogClickListener launches when the delete sheet of the blood sugar
 * trends screen is confirmed.
 */
class DeleteDialogCoroutine(
    private val activity: BloodSugarTrendsActivity,
    private val chipModel: BloodSugarEntry,
    private val deleteBottomSheetDialog: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        deleteDialogCoroutine(activity, chipModel, deleteBottomSheetDialog)
    }
}
