/*
 * Deletes the history screen's selected records through the DAO, then, on the main thread, leaves
 * selection mode, refreshes the count and cancels the bottom sheet. The class wraps that function
 * as a suspend function object for the sheet's button to launch.
 */
package app.cholesterol

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO call runs on the caller's dispatcher. The count is read after exitSelectionMode, so it
 * shows whatever that call leaves in selectedItems.
 */
suspend fun deleteSelectedRecords(
    activity: CholesterolHistoryActivity,
    bottomSheet: BottomSheetDialog,
) {
    activity.mainViewModel.repository.dao.deleteRecords(activity.selectedItems)
    withContext(Dispatchers.Main) {
        activity.exitSelectionMode()
        activity.updateSelectedCount(activity.selectedItems.size)
        bottomSheet.cancel()
    }
}

/**
 * The delete above as a coroutine block, created with a trailing null and launched by the delete
 * sheet's button.
 */
class DeleteSheetSuspendLambda(
    private val activity: CholesterolHistoryActivity,
    private val bottomSheet: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The given scope is ignored.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) =
        deleteSelectedRecords(activity, bottomSheet)
}
