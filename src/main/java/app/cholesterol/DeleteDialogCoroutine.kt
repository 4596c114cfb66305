package app.cholesterol

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delete runs on the caller's dispatcher, then switches to Main because hiding the dialog
 * touches views.
 */
suspend fun deleteDialogCoroutine(activity: CholesterolTrendsActivity, item: CholesterolRecord, bottomSheet: BottomSheetDialog) {
    activity.mainViewModel.repository.dao.delete(item)
    withContext(Dispatchers.Main) {
        hideDeleteDialog(activity, bottomSheet) // Hide the delete dialog
    }
}

/**
 * The delete above as a coroutine block that Java code creates with a trailing null and launches.
 */
class DeleteDialogCoroutine(
    private val activity: CholesterolTrendsActivity,
    private val item: CholesterolRecord,
    private val bottomSheet: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) =
        deleteDialogCoroutine(activity, item, bottomSheet)
}
